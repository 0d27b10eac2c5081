/*
 * Turns text into two hex digits per UTF-8 byte; %02x also prints a negative byte as two digits,
 * so "é" gives "c3a9".
 */
package com.elritra.elritra.sdk.utils;

import java.nio.charset.Charset;

public class ChSysDuToolsUtils {

    /**
     * Lower-case hex of the string's UTF-8 bytes; null gives null.
     */
    public static String encodeHex(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : str.getBytes(Charset.forName("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
