/*
 * Base for ad-network adapters: AdUtils loads a subclass by reflection, calls initAdParam then
 * initSDK on it, and forwards reward-ad and lifecycle calls to it. The methods here are defaults
 * for subclasses to override, and the ready checks return false. The two static maps are shared
 * across all instances and subclasses.
 */
package com.ad.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.ad.interfaces.InterstitialAdListener;
import com.ad.interfaces.RewardAdListener;

import java.util.HashMap;

public class AdBaseUtil {

	protected static HashMap<String, String> map_sceneId = new HashMap<String, String>();//广告位
	protected static HashMap<String, String> map_scenarioId = new HashMap<String, String>();//广告场景

	private String ads = "";
	private String scenarioIds = "";

	/**
	 * Splits each semicolon list into a map keyed from "1", so ads "a;b;c" gives
	 * {"1":"a","2":"b","3":"c"}. A value with no semicolon adds nothing, and split drops trailing
	 * empty parts.
	 */
	public void initAdParam(){
		if(ads.contains(";")){
			String[] sceneIds = ads.split(";");
			for(int ii = 1; ii <= sceneIds.length; ii++){
				map_sceneId.put(ii + "", sceneIds[ii-1]);
			}
		}

		if(scenarioIds.contains(";")){
			String[] scenarios = scenarioIds.split(";");
			for(int ii = 1; ii <= scenarios.length; ii++){
				map_scenarioId.put(ii + "", scenarios[ii-1]);
			}
		}
	}

	public void initSDK(Context context) {
		System.out.println("AdBaseUtil--initSDK");
	}

	public void interstitialAdLoad(Activity act, String sceneId, InterstitialAdListener listener){

	}

	public void entryInterAdScenario(String adScenarioId){

	}

	public boolean interstitialAdIsReady(){
		return false;
	}

	public void interstitialAdShow(Activity act, String sceneId){

	}

	public void rewardAdLoad(Activity act, String sceneId, RewardAdListener listener) {
		System.out.println("AdBaseUtil--rewardAdLoad");
	}

	public void entryRewardAdScenario(String adScenarioId){

	}

	public boolean rewardAdIsReady(){
		return false;
	}

	public void rewardAdShow(Activity act) {
		System.out.println("AdBaseUtil--rewardAdShow");
	}

	/**
	 * Posts the toast to the UI thread so callers on any thread can use it. A null activity shows
	 * nothing.
	 */
	public void toast(final Activity act, final String msg){
		if(act == null) return;

		act.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(act, msg, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void onDestroy(Activity act){
	}

	public void onRequestPermissionsResult(Activity act, int requestCode,
										   String[] permissions, int[] grantResults){
	}
}
