// Stand-in for one ad network (publisher "asdk"); no ads are fetched or shown. A loaded reward ad
// is ready until it is shown.
package com.ad.utils;

import android.app.Activity;
import android.content.Context;

import com.ad.interfaces.RewardAdListener;

public class AdCsj extends AdBaseUtil {

	private static AdCsj instance;
	private boolean rewardLoaded;

	public static AdCsj getInstance(Context context) {
		if (instance == null) {
			instance = new AdCsj();
		}
		return instance;
	}

	@Override
	public void rewardAdLoad(Activity act, String sceneId, RewardAdListener listener) {
		rewardLoaded = true;
	}

	@Override
	public boolean rewardAdIsReady() {
		return rewardLoaded;
	}

	@Override
	public void rewardAdShow(Activity act) {
		rewardLoaded = false;
	}
}
