/*
 * Serves as the process's Application and relays its lifecycle to Application objects that the
 * channel supplies. In attachBaseContext it records itself in static fields, builds the params
 * from assets and stores them in ElritraZzSDK before any activity runs. It then asks
 * ElritraCzApplication to register extra applications in appConfig and gives each of them the same
 * base context. Every later lifecycle callback runs super first, then the registered applications
 * in list order, then the bridge's matching hook.
 */
package com.elritra.elritra.sdk.application;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import com.elritra.elritra.sdk.ElritraZzSDK;
import com.elritra.elritra.sdk.application.hookapp.AppConfig;
import com.elritra.elritra.sdk.facilitators.ApplicationAdapter;
import com.elritra.elritra.sdk.utils.LogUtils;
import com.elritra.elritra.sdk.verify.CHSYSParams;
import com.elritra.fuses.sdk.ElritraCzApplication;

import java.lang.reflect.Method;

/**
 * The Application that the game's manifest names. It reads the params, lets the channel bridge add
 * its applications, and passes its lifecycle on to the bridge and to those applications.
 */
public class ElritraSApplication extends Application {

    /**
     * Both static fields are set in attachBaseContext, so they are null until the framework
     * attaches this application.
     */
    public static ElritraSApplication instance;
    public static Application instanceIApplication;
    private final AppConfig appConfig = new AppConfig();
    private ApplicationAdapter applicationAdapter;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        instanceIApplication = this;
        // The params must be in place here because ElritraZzSDK.init later passes them to the
        // bridge unchanged.
        ElritraZzSDK.getInstance().setCHSYSParams(new CHSYSParams(base));
        applicationAdapter = new ElritraCzApplication();
        // The bridge fills appConfig at this point; the loop below gives a base context only to
        // the applications present now, though all of them get the later lifecycle calls.
        applicationAdapter.addApplications(appConfig);
        try {
            // attachBaseContext is protected, so the added applications get their context this way.
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            for (Application application : appConfig.applications) {
                attach.invoke(application, base);
            }
        } catch (Exception e) {
            // One exception ends the loop, so applications after the failing one get no context;
            // the error is only logged and startup goes on.
            LogUtils.getInstance().e("attachBaseContext failed: " + e.getMessage());
        }
        // The bridge's own attach hook runs after the added applications have their context.
        applicationAdapter.onAppAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Added applications get onCreate in list order, before the bridge's onAppCreate.
        for (Application application : appConfig.applications) {
            application.onCreate();
        }
        applicationAdapter.onAppCreate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (Application application : appConfig.applications) {
            application.onLowMemory();
        }
        applicationAdapter.onAppLowMemory();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (Application application : appConfig.applications) {
            application.onConfigurationChanged(newConfig);
        }
        applicationAdapter.onAppConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (Application application : appConfig.applications) {
            application.onTerminate();
        }
        applicationAdapter.onAppTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (Application application : appConfig.applications) {
            application.onTrimMemory(level);
        }
        applicationAdapter.onAppTrimMemory(level);
    }
}
