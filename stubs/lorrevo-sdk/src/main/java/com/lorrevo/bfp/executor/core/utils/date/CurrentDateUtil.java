/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.bfp.executor.core.utils.date;

import com.lorrevo.sdk.beans.core.util.TimeUtil;

public class CurrentDateUtil {

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTodayDateEx2() {
        return TimeUtil.getCurrentDateTime();
    }
}
