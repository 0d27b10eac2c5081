/*
 * ElritraZzSDK.pay supplies the one shown implementation, which passes the params on to the
 * bridge's pay.
 */
package com.elritra.elritra.sdk.inter;

import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;

/**
 * Gets the pay params once PayOrderTask has put the order number on them.
 */
public interface IOnPay {
    void onPay(ElritraPayParamsBean params);
}
