/*
 * Runs during application start through ApplicationAdapter. It registers the game's MyApplication
 * with AppConfig and fills ElritraCenterSDK's static params from ElritraZzSDK before any activity
 * starts.
 */
package com.elritra.fuses.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.elritra.elritra.sdk.ElritraZzSDK;
import com.elritra.elritra.sdk.application.ElritraSApplication;
import com.elritra.elritra.sdk.application.hookapp.AppConfig;
import com.elritra.elritra.sdk.facilitators.ApplicationAdapter;
import com.elritra.elritra.sdk.utils.LogUtils;

import fly.fish.asdk.MyApplication;

/**
 * Hooks game application setup into ElritraSApplication through ApplicationAdapter. The lifecycle
 * overrides below only pass through to the adapter.
 */
public class ElritraCzApplication extends ApplicationAdapter {


    @Override
    public void addApplications(AppConfig appConfig) {
        // Any exception from adding the application or parsing the params is only printed. Startup
        // goes on, and the static params keep whatever values were assigned before the failure.
        try {
            LogUtils.getInstance().i("app加载Application1");

            //初始化游戏代码
            appConfig.add(new MyApplication());
            // Fills ElritraCenterSDK's static IDs and keys at application start, before any
            // activity calls initSDK.
            ElritraCenterSDK.getInstance().parseSDKParams(ElritraZzSDK.getInstance().getCHSYSParams());
            // Only logs which application object exists at this point. Neither branch changes any
            // state.
            if (ElritraSApplication.instance == null) {
                Log.i("test", "==》》》application onAppCreate1:" + ElritraSApplication.instanceIApplication);
            } else {
                Log.i("test", "==》》》application onAppCreate2:" + ElritraSApplication.instance);
            }
            LogUtils.getInstance().i("app加载Application2");



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAppAttachBaseContext(Context base) {
        super.onAppAttachBaseContext(base);
    }

    @Override
    public void onAppCreate() {
        super.onAppCreate();
    }

    @Override
    public void onAppLowMemory() {
        super.onAppLowMemory();
    }

    @Override
    public void onAppConfigurationChanged(Configuration newConfig) {
        super.onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onAppTerminate() {
        super.onAppTerminate();
    }

    @Override
    public void onAppTrimMemory(int level) {
        super.onAppTrimMemory(level);
    }

}
