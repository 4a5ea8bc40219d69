/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.util;

import java.util.UUID;

public class UUIDUtil {

    /**
     * A random UUID without its dashes (32 characters).
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
