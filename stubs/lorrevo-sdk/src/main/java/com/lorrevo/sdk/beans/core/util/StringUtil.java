/* Stand-in for the maker's framework: the members that the OAP code calls. */
package com.lorrevo.sdk.beans.core.util;

public class StringUtil {

    /**
     * True when the text is a legal Java identifier: a letter, "_" or "$" first, then letters,
     * digits, "_" or "$". Null and empty text are not.
     */
    public static boolean isJavaIdentifier(String s) {
        if (s == null || s.isEmpty() || !Character.isJavaIdentifierStart(s.charAt(0))) {
            return false;
        }
        for (int i = 1; i < s.length(); i++) {
            if (!Character.isJavaIdentifierPart(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
