/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.util;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class TimeUtil {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getCurrentDateTime() {
        return LocalDateTime.now().format(DATE_TIME);
    }
}
