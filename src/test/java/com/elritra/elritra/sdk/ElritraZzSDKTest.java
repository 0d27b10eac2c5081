/*
 * Tests the SDK from end to end under Robolectric, with the application already started. Listener
 * results are recorded as text in game.events, such as "code 1" or "logout", and channel calls can
 * be read back through logs and channel. idleFor lets the given number of milliseconds pass so
 * that delayed work can run before the asserts.
 */
package com.elritra.elritra.sdk;

import static com.elritra.elritra.sdk.Game.channel;
import static com.elritra.elritra.sdk.Game.idleFor;
import static com.elritra.elritra.sdk.Game.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.elritra.elritra.sdk.application.ElritraSApplication;
import com.elritra.elritra.sdk.bean.UserExtraBean;
import com.elritra.elritra.sdk.utils.LogUtils;
import com.elritra.elritra.sdk.verify.CHSYSParams;
import com.elritra.fuses.sdk.ElritraCenterSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ElritraZzSDKTest {

    /**
     * The same params object that ElritraSApplication built at start; tests change it with
     * setProperty before starting the game.
     */
    private final CHSYSParams params = ElritraZzSDK.getInstance().getCHSYSParams();

    @Test
    public void appStartReadsParamsAndStartsTheChannelApplication() {
        assertSame(RuntimeEnvironment.getApplication(), ElritraSApplication.instance);
        // The bridge's gameid and gameKey come from the params file, read while the application
        // starts.
        assertEquals("2001", ElritraCenterSDK.gameid);
        assertEquals("game-key", ElritraCenterSDK.gameKey);
        // The channel's added application logs its onCreate exactly once, with the package name.
        assertEquals(Arrays.asList("onCreate com.elritra.elritra.sdk"), logs("MyApplication"));
    }

    @Test
    public void initGivesCode1ThenLogsInTwoSecondsLater() throws Exception {
        Game game = Game.start();
        // At 1900 ms only the init result has arrived; the next 100 ms bring code 4 and the login
        // message, so login fires 2000 ms after init.
        idleFor(1900);
        assertEquals(Arrays.asList("code 1"), game.events);
        idleFor(100);
        assertEquals("code 4", game.events.get(1));
        // The third event holds the login JSON after a "login " prefix; its account and session
        // ids must not be empty.
        JSONObject login = new JSONObject(game.events.get(2).substring("login ".length()));
        assertEquals("chengzi", login.getString("customstring"));
        assertFalse(login.getString("a_accountid").isEmpty());
        assertFalse(login.getString("a_sessionid").isEmpty());
    }

    @Test
    public void emptyGameidFailsInitAndLoginInitsFirst() {
        // An empty gameid makes init report code 2 instead of 1.
        params.setProperty("gameid", "");
        Game game = Game.start();
        idleFor(0);
        assertEquals(Arrays.asList("code 2"), game.events);

        params.setProperty("gameid", "2001");
        // After the params are parsed again, login initialises first, so the events show code 1
        // and then code 4.
        ElritraCenterSDK.getInstance().parseSDKParams(params);
        ElritraZzSDK.getInstance().login();
        idleFor(2000);
        assertEquals(Arrays.asList("code 1", "code 4"), game.events.subList(1, 3));
    }

    @Test
    public void loginBeforeOrRightAfterChannelInitRunsOnceAfterIt() {
        Game game = Game.start();
        // A login asked for before init finishes does not run on its own: after 2000 ms there is
        // one channel login and one code 4, and the channel's init is logged before that login.
        ElritraZzSDK.getInstance().login();
        idleFor(0);
        assertEquals(Arrays.asList("code 1"), game.events);
        ElritraZzSDK.getInstance().login();
        idleFor(2000);
        assertEquals(Arrays.asList("code 1", "code 4"), game.events.subList(0, 2));
        // Three events in all: code 1, code 4 and the login message.
        assertEquals(3, game.events.size());
        assertEquals(1, channel("login").size());
        List<String> calls = logs("OutFace");
        assertTrue(calls.indexOf(channel("init ").get(0)) < calls.indexOf(channel("login").get(0)));
    }

    @Test
    public void loginbackAnswersAndNoNetwork() {
        Game game = Game.loggedIn();
        // loginback with "1" as its third argument gives code 5 at once; with "2" it gives a
        // switch event, then code 4 once the looper runs.
        ElritraCenterSDK.getInstance().channelCallback.loginback("s", "a", "1", "c");
        assertEquals(Arrays.asList("code 5"), game.events);

        ElritraCenterSDK.getInstance().channelCallback.loginback("s", "a", "2", "c");
        idleFor(0);
        assertEquals(Arrays.asList("code 5", "switch", "code 4"), game.events.subList(0, 3));

        game.events.clear();
        ConnectivityManager manager = (ConnectivityManager) game.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, login reports code 0 at once, without the looper running.
        shadowOf(manager).setActiveNetworkInfo(null);
        ElritraZzSDK.getInstance().login();
        assertEquals(Arrays.asList("code 0"), game.events);
    }

    @Test
    public void logoutReachesChannelAndListener() {
        Game game = Game.loggedIn();
        ElritraZzSDK.getInstance().logout();
        assertEquals(Arrays.asList("logout"), game.events);
        assertEquals(1, channel("outLogout").size());
    }

    @Test
    public void switchAccountLogsOutAndInAgain() {
        Game game = Game.loggedIn();
        ElritraZzSDK.getInstance().switchLogin();
        idleFor(0);
        // switchLogin fires the switch callback, then logout, then a new login result; counting
        // the first login, the channel sees one logout and two logins.
        assertEquals(Arrays.asList("switch", "logout", "code 4"), game.events.subList(0, 3));
        assertEquals(1, channel("outLogout").size());
        assertEquals(2, channel("login").size());
    }

    @Test
    public void submitExtraDataMapsSceneValue() throws Exception {
        Game.loggedIn();
        // Each pair is a dataType and the sceneValue expected in the channel's outInGame JSON.
        int[][] sceneValues = {{3, 0}, {2, 1}, {4, 2}};
        for (int[] pair : sceneValues) {
            UserExtraBean data = new UserExtraBean();
            data.setDataType(pair[0]);
            data.setRoleID("r1");
            data.setRoleName("Hero");
            data.setRoleLevel("7");
            data.setServerID("s1");
            ElritraZzSDK.getInstance().submitExtraData(data);
            List<String> sent = channel("outInGame ");
            JSONObject json = new JSONObject(sent.get(sent.size() - 1).substring("outInGame ".length()));
            assertEquals(pair[1], json.getInt("sceneValue"));
            assertEquals("r1", json.getString("playerId"));
            assertEquals("Hero", json.getString("playerName"));
            assertEquals("7", json.getString("playerLevel"));
            assertEquals("s1", json.getString("serverId"));
        }
    }

    @Test
    public void exitShowsConfirmDialogAndCancelOnlyClosesIt() {
        Game game = Game.loggedIn();
        ElritraZzSDK.getInstance().exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Pressing the negative button only closes the dialog: no listener event and no channel
        // quit call.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertFalse(dialog.isShowing());
        assertTrue(game.events.isEmpty());
        assertTrue(channel("outQuit").isEmpty());
    }

    @Test
    public void activityLifecycleReachesChannel() {
        Game.loggedIn();
        ElritraZzSDK sdk = ElritraZzSDK.getInstance();
        sdk.onStart();
        sdk.onRestart();
        sdk.onResume();
        sdk.onPause();
        sdk.onStop();
        sdk.onNewIntent(new Intent());
        sdk.onActivityResult(1, 0, null);
        sdk.onRequestPermissionsResult(7, new String[0], new int[0]);
        sdk.onDestroy();
        // Each hook reaches the channel exactly once; onRequestPermissionsResult is logged with
        // its request code, 7.
        for (String call : new String[]{"outOnStart", "outRestart", "outOnResume", "outOnPause", "outOnStop",
                "outNewIntent", "onRequestPermissionsResult 7", "outDestroy"}) {
            assertEquals(call, 1, channel(call).size());
        }
    }

    @Test
    public void loggingFollowsDebugModesFromParams() {
        // With DEBUG_MODES false in the params, info logs are hidden under the "chengzi" tag, and
        // setTestString writes types 1 to 5 to "chengzi_test" but not type 6.
        params.setProperty("DEBUG_MODES", "false");
        Game.start();
        LogUtils log = LogUtils.getInstance();
        log.i("hidden");
        for (int type = 1; type <= 6; type++) {
            log.setTestString(type, "type " + type);
        }
        assertFalse(logs("chengzi").contains(" INFO:hidden"));
        List<String> tests = logs("chengzi_test");
        for (int type = 1; type <= 5; type++) {
            final String msg = "type " + type;
            assertTrue(msg, tests.stream().anyMatch(m -> m.endsWith(msg)));
        }
        assertFalse(tests.stream().anyMatch(m -> m.endsWith("type 6")));

        // Setting the static flag directly turns logging on, and every level is written with the
        // same " INFO:" prefix.
        LogUtils.DEBUG_MODES = true;
        log.i("i");
        log.d("d");
        log.e("e");
        log.v("v");
        log.w("w");
        assertEquals(Arrays.asList(" INFO:i", " INFO:d", " INFO:e", " INFO:v", " INFO:w"),
                logs("chengzi").subList(logs("chengzi").size() - 5, logs("chengzi").size()));
    }
}
