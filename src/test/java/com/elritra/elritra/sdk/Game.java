package com.elritra.elritra.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;

import com.elritra.elritra.sdk.bean.ChPayBean;
import com.elritra.elritra.sdk.bean.LoginBean;
import com.elritra.elritra.sdk.inter.ICHOverallCallInter;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A game as the tests play it: its activity, and the listener that records what it is told. */
class Game implements ICHOverallCallInter {
    final List<String> events = new ArrayList<>();
    /**
     * setup() takes the activity through create, start and resume, so it is live when the SDK is
     * given it.
     */
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Inits the SDK with this game's listener. */
    static Game start() {
        Game game = new Game();
        ElritraZzSDK.getInstance().init(game.activity, game);
        return game;
    }

    /** Inits, lets the channel answer and the bridge log in 2 s later, then forgets the events. */
    static Game loggedIn() {
        Game game = start();
        idleFor(2000);
        // Clearing here keeps the init and login answers out of events, so a test sees only what
        // its own calls cause.
        game.events.clear();
        return game;
    }

    static void idleFor(long millis) {
        // idle() first runs what is due now, then idleFor moves the fake clock and runs posts that
        // fall due; idleFor(0) therefore only drains the queue.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The messages logged under tag. */
    static List<String> logs(String tag) {
        List<String> msgs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            msgs.add(item.msg);
        }
        return msgs;
    }

    /** The messages that the stand-in channel logged and that start with prefix. */
    static List<String> channel(String prefix) {
        List<String> msgs = new ArrayList<>();
        for (String msg : logs("OutFace")) {
            if (msg.startsWith(prefix)) msgs.add(msg);
        }
        return msgs;
    }

    /**
     * Only the code is kept, so a result reads as "code 11" whatever its message.
     */
    @Override public void onCallResult(int code, String msg) { events.add("code " + code); }
    @Override public void onSwitchoverAccount() { events.add("switch"); }
    /**
     * Unlike the no-argument overload, this one records nothing.
     */
    @Override public void onSwitchoverAccount(String msg) { }
    @Override public void onLoginCallResult(String msg) { events.add("login " + msg); }
    @Override public void onTruthResult(LoginBean loginBean) { }
    @Override public void onPayResult(ChPayBean chPayBean) { }
    @Override public void onKeyDowns(int KeyCode, KeyEvent event) { }
    @Override public void onAffirmQuit() { events.add("quit"); }
    @Override public void onCancelQuit() { }
    @Override public void onLogout() { events.add("logout"); }
}
