/*
 * Holds one shared, changeable flag string that starts as "0".
 */
package com.elritra.elritra.sdk.verify;

public class ChSysVerify {
    // PayOrderTask compares it with "0" to pick the order endpoint.
    public static String flag = "0";
}
