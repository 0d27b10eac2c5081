// Stand-in for the channel SDK (outside code that can't be had here; sign-in and billing are not
// rebuilt). Each call is logged under the tag "OutFace"; answers come later on the main looper:
// launch answers 0 with no exit box, init answers "0" only when cpid, gameid, gameKey and gamename
// are all given, login answers "0" with a new session id and account id, pay answers unpaid.
package fly.fish.aidl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

public class OutFace {

    public interface FlyFishSDK {
        void initback(String msg);

        void loginback(String sessionid, String accountid, String msg, String customstring);

        void payback(String msg, String state, String allstate, String chargetype, String place, String customstring);

        void queryback(String msg, String state, String allstate, String customstring);
    }

    private static OutFace instance;
    private static int accounts;
    private FlyFishSDK callback;
    private boolean debug;

    public static OutFace getInstance(Context context) {
        if (instance == null) {
            instance = new OutFace();
        }
        return instance;
    }

    private void log(String msg) {
        if (debug) {
            Log.i("OutFace", msg);
        }
    }

    private void later(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void outInitLaunch(Activity activity, boolean landscape, final CallBackListener listener) {
        log("outInitLaunch");
        later(new Runnable() {
            @Override
            public void run() {
                listener.callback(0, false);
            }
        });
    }

    public void callBack(FlyFishSDK callback, String key) {
        log("callBack");
        this.callback = callback;
    }

    public void init(String cpid, String gameid, String gameKey, String gamename) {
        log("init " + cpid + " " + gameid + " " + gameKey + " " + gamename);
        final boolean given = !TextUtils.isEmpty(cpid) && !TextUtils.isEmpty(gameid)
                && !TextUtils.isEmpty(gameKey) && !TextUtils.isEmpty(gamename);
        later(new Runnable() {
            @Override
            public void run() {
                callback.initback(given ? "0" : "1");
            }
        });
    }

    public String outGetChannel() {
        return "stand-in";
    }

    public void login(Activity activity, final String customstring, String key) {
        log("login " + customstring);
        final String sessionid = UUID.randomUUID().toString();
        final String accountid = "" + (++accounts);
        later(new Runnable() {
            @Override
            public void run() {
                callback.loginback(sessionid, accountid, "0", customstring);
            }
        });
    }

    public void outLogout(Activity activity) {
        log("outLogout");
    }

    public void pay(Activity activity, String orderId, String notifyUrl, String account, String price,
                    String desc, final String customstring, String key) {
        log("pay " + orderId + " " + price + " " + desc);
        later(new Runnable() {
            @Override
            public void run() {
                callback.payback("unpaid", "1", "1", "", "", customstring);
            }
        });
    }

    public void outInGame(String data) {
        log("outInGame " + data);
    }

    public void outQuit(Activity activity) {
        log("outQuit");
    }

    public void outOnCreate(Activity activity) {
        log("outOnCreate");
    }

    public void outOnStart(Activity activity) {
        log("outOnStart");
    }

    public void outRestart(Activity activity) {
        log("outRestart");
    }

    public void outOnResume(Activity activity) {
        log("outOnResume");
    }

    public void outOnPause(Activity activity) {
        log("outOnPause");
    }

    public void outOnStop(Activity activity) {
        log("outOnStop");
    }

    public void outDestroy(Activity activity) {
        log("outDestroy");
    }

    public void outNewIntent(Activity activity, Intent intent) {
        log("outNewIntent");
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        log("onRequestPermissionsResult " + requestCode);
    }
}
