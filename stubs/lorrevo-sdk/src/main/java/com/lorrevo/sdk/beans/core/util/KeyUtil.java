/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ThreadLocalRandom;

public class KeyUtil {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyyMMddHHmmssSSS");

    /**
     * The prefix, the time to the millisecond and four random digits, e.g. "P202612171830001234567".
     */
    public static String createUniqueKey(String prefix) {
        return prefix + LocalDateTime.now().format(STAMP) + String.format("%04d", ThreadLocalRandom.current().nextInt(10000));
    }

    public static String createUUIDKey() {
        return UUIDUtil.getUUID();
    }
}
