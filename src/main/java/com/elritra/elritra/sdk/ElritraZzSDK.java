/*
 * Holds the state that both the game and the channel bridge share: the game activity, the params
 * read at app start, the lifecycle adapter and the pay-state listener the bridge installs, and the
 * listener list. The expected order is that ElritraSApplication stores the params first, then the
 * game calls init with its activity, and then the bridge may install its adapter. Methods the game
 * calls go straight into the bridge. The bridge reports back through the on* methods, which loop
 * over the listeners in the order they registered. Pay is the one path with an extra step:
 * PayOrderTask runs before the bridge is reached.
 */
package com.elritra.elritra.sdk;

import android.app.Activity;
import android.content.Intent;

import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;
import com.elritra.elritra.sdk.bean.UserExtraBean;
import com.elritra.elritra.sdk.facilitators.ActivityCallbackAdapter;
import com.elritra.elritra.sdk.inter.ICHOverallCallInter;
import com.elritra.elritra.sdk.inter.IOnPay;
import com.elritra.elritra.sdk.inter.IPayStateByGone;
import com.elritra.elritra.sdk.task.PayOrderTask;
import com.elritra.elritra.sdk.verify.CHSYSParams;
import com.elritra.fuses.sdk.ElritraCenterSDK;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The game's entry point. It hands each call to the channel bridge ElritraCenterSDK, and each
 * result to every registered ICHOverallCallInter.
 */
public class ElritraZzSDK {

    /**
     * Created lazily on the first getInstance and never reset, so the params, activity and
     * listeners last for the life of the process.
     */
    private static ElritraZzSDK instance;
    private Activity activity;
    private CHSYSParams chsysParams;
    private ActivityCallbackAdapter activityCallback;
    private IPayStateByGone goPay;
    /**
     * Copy-on-write, so each result loop walks a snapshot: a listener added during a callback does
     * not disturb the loop and first hears the next result.
     */
    private final List<ICHOverallCallInter> overallCalls = new CopyOnWriteArrayList<ICHOverallCallInter>();

    public static ElritraZzSDK getInstance() {
        if (instance == null) {
            instance = new ElritraZzSDK();
        }
        return instance;
    }

    public void init(Activity activity, ICHOverallCallInter overallCall) {
        this.activity = activity;
        // Earlier listeners are never cleared, so calling init twice with the same listener adds
        // it twice, and it then gets every result twice.
        setOverallCall(overallCall);
        // Passes whatever setCHSYSParams stored; in the app flow ElritraSApplication sets the
        // params in attachBaseContext, which runs before any activity exists.
        ElritraCenterSDK.getInstance().initSDK(chsysParams);
    }

    public void login() {
        ElritraCenterSDK.getInstance().login();
    }

    public void logout() {
        ElritraCenterSDK.getInstance().logout();
    }

    public void switchLogin() {
        ElritraCenterSDK.getInstance().switchLogin();
    }

    /**
     * Gets an order number from the order server first, then pays through the channel.
     */
    public void pay(ElritraPayParamsBean params) {
        // The bridge's pay is reached only when the task calls back through IOnPay, so the order
        // step always comes first; if onPay is never called, no channel payment starts.
        PayOrderTask task = new PayOrderTask();
        task.setOnPays(new IOnPay() {
            @Override
            public void onPay(ElritraPayParamsBean params) {
                ElritraCenterSDK.getInstance().pay(params);
            }
        });
        task.execute(params);
    }

    public void submitExtraData(UserExtraBean data) {
        ElritraCenterSDK.getInstance().submitExtraData(data);
    }

    public void exit() {
        ElritraCenterSDK.getInstance().exitSDK();
    }

    //-------------------------- the game activity's lifecycle ----------------------------
    public void onStart() {
        // Lifecycle calls that arrive before the bridge sets an adapter are dropped, not queued,
        // and every other lifecycle method below follows the same rule.
        if (activityCallback != null) activityCallback.onStart();
    }

    public void onRestart() {
        if (activityCallback != null) activityCallback.onRestart();
    }

    public void onResume() {
        if (activityCallback != null) activityCallback.onResume();
    }

    public void onPause() {
        if (activityCallback != null) activityCallback.onPause();
    }

    public void onStop() {
        if (activityCallback != null) activityCallback.onStop();
    }

    public void onDestroy() {
        if (activityCallback != null) activityCallback.onDestroy();
    }

    public void onNewIntent(Intent intent) {
        if (activityCallback != null) activityCallback.onNewIntent(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityCallback != null) activityCallback.onActivityResult(requestCode, resultCode, data);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (activityCallback != null) activityCallback.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //-------------------------- used by the bridge ----------------------------
    public Activity getActivity() {
        return activity;
    }

    public CHSYSParams getCHSYSParams() {
        return chsysParams;
    }

    public void setCHSYSParams(CHSYSParams chsysParams) {
        this.chsysParams = chsysParams;
    }

    /**
     * Replaces any earlier adapter; only the latest one receives lifecycle calls.
     */
    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Adds a listener; the ones registered before keep getting results.
     */
    public void setOverallCall(ICHOverallCallInter overallCall) {
        overallCalls.add(overallCall);
    }

    public IPayStateByGone getGoPay() {
        return goPay;
    }

    public void setGoPay(IPayStateByGone goPay) {
        this.goPay = goPay;
    }

    /**
     * Needs init to have stored the activity first; runOnUiThread runs the task at once when
     * called on the UI thread and otherwise posts it.
     */
    public void runOnMainThread(Runnable runnable) {
        activity.runOnUiThread(runnable);
    }

    /**
     * Listeners are called in registration order on the caller's thread; none of these result
     * methods switch threads.
     */
    public void onResult(int code, String msg) {
        for (ICHOverallCallInter call : overallCalls) {
            call.onCallResult(code, msg);
        }
    }

    public void onLoginResult(String msg) {
        for (ICHOverallCallInter call : overallCalls) {
            call.onLoginCallResult(msg);
        }
    }

    public void onLogout() {
        for (ICHOverallCallInter call : overallCalls) {
            call.onLogout();
        }
    }

    public void onSwitchAccount() {
        for (ICHOverallCallInter call : overallCalls) {
            call.onSwitchoverAccount();
        }
    }

    public void onAffirmQuit() {
        for (ICHOverallCallInter call : overallCalls) {
            call.onAffirmQuit();
        }
    }
}
