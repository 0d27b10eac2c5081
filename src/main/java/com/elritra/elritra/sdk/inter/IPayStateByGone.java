/*
 * ElritraZzSDK keeps one instance, set through setGoPay and returned by getGoPay; setting a new
 * one replaces the old.
 */
package com.elritra.elritra.sdk.inter;

import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;

/**
 * Result of a payment made on the vendor's own payment page.
 */
public interface IPayStateByGone {
    void getPayResultByErrCatch(Exception e);

    void getPayResultBySuc(ElritraPayParamsBean cHSYSPayParams);

    void getPayResultByFailed(Object obj);
}
