/*
 * Checks the reward-ad state cycle through AdUtils under Robolectric: not ready after init, ready
 * after a load, and not ready again once shown.
 */
package com.ad.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdUtilsTest {

    @Test
    public void rewardAdCallsReachThePublishersClass() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils ads = AdUtils.getInstance();
        ads.initAdSDK(RuntimeEnvironment.getApplication());
        assertFalse(ads.rewardAdIsReady());
        // A null listener is accepted here, and the load still makes the ad ready.
        ads.rewardAdLoad(activity, "1", null);
        assertTrue(ads.rewardAdIsReady());
        ads.rewardAdShow(activity);
        assertFalse(ads.rewardAdIsReady());
    }
}
