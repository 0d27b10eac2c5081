// Stand-in for the vendor's own payment page (billing, not rebuilt here). It logs the call under
// the tag "ElritraSysDuPay_Papa" and answers unpaid, later on the main looper, through the
// IPayStateByGone registered with ElritraZzSDK.setGoPay.
package com.elritra.elritra.sdk.plugin;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elritra.elritra.sdk.ElritraZzSDK;

public class ElritraSysDuPay_Papa {

    private static ElritraSysDuPay_Papa instance;

    public static ElritraSysDuPay_Papa getInstance() {
        if (instance == null) {
            instance = new ElritraSysDuPay_Papa();
        }
        return instance;
    }

    public void payByMSDKForMyself(final String url, final int code) {
        Log.i("ElritraSysDuPay_Papa", "payByMSDKForMyself " + url + " " + code);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ElritraZzSDK.getInstance().getGoPay().getPayResultByFailed("unpaid " + code);
            }
        });
    }
}
