/*
 * Plays ElritraZzSDK.pay against a local OrderServer and checks what followed: the fields the SDK
 * set on the params, what the channel or payment-page stub was asked, the game's callbacks, a
 * toast and a stored preference. The keys put in server.also pick which branch the order answer
 * takes.
 */
package com.elritra.elritra.sdk;

import static com.elritra.elritra.sdk.Game.channel;
import static com.elritra.elritra.sdk.Game.idleFor;
import static com.elritra.elritra.sdk.Game.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;

import com.elritra.elritra.sdk.bean.ElritraPayParamsBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import orderserver.OrderServer;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    private OrderServer server;

    @Before
    public void startOrderServer() throws Exception {
        server = new OrderServer();
        // Set before every test, since each server binds a new free port.
        ElritraZzSDK.getInstance().getCHSYSParams().setProperty("URL_CONNECTION", server.url());
    }

    @After
    public void stopOrderServer() {
        server.stop();
    }

    /** Pays, waits until the order's progress dialog is hidden, then lets the callbacks run. */
    private static ElritraPayParamsBean pay() throws InterruptedException {
        ElritraPayParamsBean params = new ElritraPayParamsBean();
        params.setPrice(6.0);
        params.setProductName("Gems");
        params.setExtension("ext-1");
        ElritraZzSDK.getInstance().pay(params);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The order answer comes from the server's own thread, so the loop waits in real time, up
        // to 500 passes of 20 ms, draining the main looper each pass.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(20);
            idleFor(0);
        }
        // One more drain lets the channel's posted answer reach the game.
        idleFor(0);
        return params;
    }

    @Test
    public void payGetsOrderThenChannelAnswersUnpaidAndSecondPayWithin3sIsDropped() throws Exception {
        Game game = Game.loggedIn();
        ElritraPayParamsBean params = pay();
        assertTrue(params.getOrderID().startsWith("NO"));
        assertEquals("ext-1", params.getExtension());
        assertEquals(Arrays.asList("pay " + params.getOrderID() + " 6.0 Gems"), channel("pay "));
        assertEquals(Arrays.asList("code 11"), game.events);
        assertTrue(game.activity.getSharedPreferences("elritra_sdk", Context.MODE_PRIVATE).contains("jerKo97"));

        // A call the SDK drops shows no dialog, so getLatestDialog gives the first, hidden one and
        // the helper returns at once.
        pay();
        assertEquals(1, channel("pay ").size());
        assertEquals(Arrays.asList("code 11"), game.events);
    }

    @Test
    public void payBeforeLoginGivesCode2() throws Exception {
        // Init may already have added events, so only the last one is checked; the login due 2 s
        // on never runs, since pay only idles for zero.
        Game game = Game.start();
        pay();
        assertEquals("code 2", game.events.get(game.events.size() - 1));
        assertTrue(channel("pay ").isEmpty());
    }

    @Test
    public void orderAnswersWithOthersIDStatusOrUn18MsgSkipChannelPay() throws Exception {
        Game game = Game.loggedIn();
        // The answer now carries ext=A1&price=3.0&subject=Gold under others, which the SDK reads
        // back as order id A1, price 3.0 and remark Gold.
        server.also.put("others", "ext=A1&price=3.0&subject=Gold");
        ElritraPayParamsBean params = pay();
        assertEquals("A1", params.getOrderID());
        assertEquals(3.0, params.getPrice(), 0);
        assertEquals("Gold", params.getRemark());

        server.also.remove("others");
        server.also.put("IDStatus", 1).put("bindUrl", "http://bind.example/");
        pay();
        // The log holds both payment-page calls of this test: the others string with 10001, then
        // bindUrl with 10002.
        assertEquals(Arrays.asList("payByMSDKForMyself ext=A1&price=3.0&subject=Gold 10001",
                "payByMSDKForMyself http://bind.example/ 10002"), logs("ElritraSysDuPay_Papa"));

        server.also.remove("IDStatus");
        server.also.put("un18Msg", "Under 18");
        pay();
        assertEquals("Under 18", ShadowToast.getTextOfLatestToast());
        assertTrue(channel("pay ").isEmpty());
        // This covers the whole test, so the unpaid answers the payment-page stub posted did not
        // reach the game either.
        assertTrue(game.events.isEmpty());
    }

    @Test
    public void unreachableOrderServerGivesNoPayAndNoCallback() throws Exception {
        Game game = Game.loggedIn();
        server.stop();
        pay();
        assertTrue(channel("pay ").isEmpty());
        assertTrue(game.events.isEmpty());
    }
}
