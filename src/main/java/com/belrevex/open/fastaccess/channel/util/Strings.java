/*
 * Null and empty text count alike; text of whitespace alone counts as not empty.
 */
package com.belrevex.open.fastaccess.channel.util;

public final class Strings {

    private Strings() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
