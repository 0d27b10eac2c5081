/*
 * ElritraZzSDK passes on onCallResult, onLoginCallResult, onLogout, the no-argument
 * onSwitchoverAccount and onAffirmQuit; an implementer still has to supply all ten methods.
 */
package com.elritra.elritra.sdk.inter;

import android.view.KeyEvent;

import com.elritra.elritra.sdk.bean.ChPayBean;
import com.elritra.elritra.sdk.bean.LoginBean;

/**
 * The game's listener for every result of the SDK, given to ElritraZzSDK.init.
 */
public interface ICHOverallCallInter {
    void onCallResult(int code, String msg);

    void onSwitchoverAccount();

    void onSwitchoverAccount(String msg);

    void onLoginCallResult(String msg);

    void onTruthResult(LoginBean loginBean);

    void onPayResult(ChPayBean chPayBean);

    void onKeyDowns(int KeyCode, KeyEvent event);

    void onAffirmQuit();

    void onCancelQuit();

    void onLogout();
}
