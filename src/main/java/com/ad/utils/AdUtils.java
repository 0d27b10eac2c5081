/*
 * Picks one ad-network adapter at startup and routes ad calls to it. initAdSDK reads a publisher
 * code from an asset and maps it to an adapter class name, or falls back to scanning the app's dex
 * for an AdBaseUtil subclass. It then gets the adapter through its static getInstance(Context) and
 * initialises it. The class and adapter live in static fields, so the lookup runs once per process
 * and later calls reuse the same adapter. Until initAdSDK succeeds, each forwarding method does
 * nothing.
 */
package com.ad.utils;

import android.app.Activity;
import android.content.Context;

import com.ad.interfaces.RewardAdListener;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;

public class AdUtils {

	private static AdUtils adUtils;
	private static AdBaseUtil adBaseUtil;
	private static Class<?> clazz;
	private static String publisher = "";
	private static HashMap<String, String> map = new HashMap<String, String>();
	private static String prefix = "com.ad.utils.";

	// publisher prefix -> ad implementation class
	static {
		map.put("asdk", prefix + "AdCsj");
		map.put("oppo2sdk", prefix + "AdOppo");
		map.put("vivo3sdk", prefix + "AdVivo");
		map.put("migamesdk", prefix + "AdMi");
		map.put("huawei4sdk", prefix + "AdHuawei");
		map.put("ucsdk", prefix + "AdUc");
		map.put("aqqzgsdk", prefix + "AdYyb");
		map.put("bilisdk", prefix + "AdCsj");
		map.put("m4399sdk", prefix + "AdCsj");
		map.put("douyinsdk", prefix + "AdDouyin");
		map.put("m2332sdk", prefix + "AdM233");
		map.put("rongyaosdk", prefix + "AdRongyao");
	}

	public static AdUtils getInstance(){
		if(adUtils == null){
			adUtils = new AdUtils();
		}

		return adUtils;
	}

	// scans the app's dex for a subclass of AdBaseUtil in this package
	private void getAdClass(Context con) {

		String pkg = AdUtils.class.getPackage().getName();
		try {
			String path = con.getPackageCodePath();
			DexFile df = new DexFile(path);
			Enumeration<String> enumeration = df.entries();
			while (enumeration.hasMoreElements()) {
				String name = enumeration.nextElement();

				name = name.replace("/", ".");

				// Skips inner and anonymous classes. AdBaseUtil itself also passes the assignable
				// check, and when several classes match, the last one enumerated wins. An
				// exception from any entry ends the scan.
				if (name.startsWith(pkg) && (!name.contains("$"))) {
					Class<?> lowerClass = Class.forName(name);
					if (AdBaseUtil.class.isAssignableFrom(lowerClass)) {
						clazz = lowerClass;
						System.out.println("clazz-->" + clazz.getName());
					}
				}
			}
			df.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void initAdSDK(Context con){
		// Keeps the text before the first underscore, so "vivo3sdk_x" gives "vivo3sdk" and
		// therefore AdVivo. An empty or missing asset gives an empty code.
		publisher = getPub(con).split("_")[0];

		if(clazz == null){
			String className = map.get(publisher);

			try{
				if(className == null){
					// Retries without the last character, so "asdk1" becomes "asdk". An empty code
					// makes substring throw, and a still-unknown code makes forName throw on null;
					// both cases end in the dex scan.
					className = map.get(publisher.substring(0, publisher.length() - 1));
				}
				clazz = Class.forName(className);
			}catch(Exception e){
				e.printStackTrace();

				getAdClass(con);
			}
		}

		Method m = getMethod("getInstance", Context.class);
		// The call uses a null receiver, so the adapter's getInstance must be static. Any failure
		// leaves adBaseUtil null.
		adBaseUtil = invoke(m, con);

		System.out.println("adBaseUtil-->" + adBaseUtil);

		if(adBaseUtil != null){
			adBaseUtil.initAdParam();

			adBaseUtil.initSDK(con);
		}
	}

	public void rewardAdLoad(Activity act, String sceneId, RewardAdListener listener) {
		System.out.println("--rewardAdLoad--adBaseUtil--" + adBaseUtil);

		if(adBaseUtil != null) {
			adBaseUtil.rewardAdLoad(act, sceneId, listener);
		}
	}

	/**
	 * Reports false when no adapter is loaded.
	 */
	public boolean rewardAdIsReady(){
		boolean flag = false;

		if(adBaseUtil != null){
			flag = adBaseUtil.rewardAdIsReady();
		}

		System.out.println("--rewardAdIsReady--" + flag);

		return flag;
	}

	public void rewardAdShow(Activity act) {
		System.out.println("--rewardAdShow--");
		if(adBaseUtil != null) {
			adBaseUtil.rewardAdShow(act);
		}
	}

	private String getPub(Context ctx){
		String pub = "";

		try {
			// Only the first line of the asset is read. An IOException, including a missing file,
			// leaves the result empty.
			InputStream is = ctx.getResources().getAssets().open("AsdkPublisher.txt");
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line = reader.readLine();
			reader.close();

			if(line != null) {
				pub = line.trim();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return pub;
	}

	private Method getMethod(String mName, Class<?>... parameterTypes){
		Method m = null;

		try {
			m = clazz.getMethod(mName, parameterTypes);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return m;
	}

	private static AdBaseUtil invoke(Method m, Object... args) {
		if(m == null) return null;

		try {
			return (AdBaseUtil) m.invoke(null, args);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	public void onDestroy(Activity act){
		if(adBaseUtil != null){
			adBaseUtil.onDestroy(act);
		}
	}

	public void onRequestPermissionsResult(Activity act, int requestCode,
										   String[] permissions, int[] grantResults){
		if(adBaseUtil != null){
			adBaseUtil.onRequestPermissionsResult(act, requestCode, permissions, grantResults);
		}
	}
}
