/*
 * An empty pay-result type passed to ICHOverallCallInter.onPayResult.
 */
package com.elritra.elritra.sdk.bean;

public class ChPayBean {
}
