/*
 * ElritraSApplication calls addApplications first, then onAppAttachBaseContext, and each other
 * hook after its own super call and after the added applications; a subclass that overrides none
 * of them leaves app start as it was.
 */
package com.elritra.elritra.sdk.facilitators;

import android.content.Context;
import android.content.res.Configuration;

import com.elritra.elritra.sdk.application.hookapp.AppConfig;

/**
 * The application's lifecycle, passed on by ElritraSApplication. Every method does nothing; the
 * channel bridge overrides the ones it needs.
 */
public class ApplicationAdapter {

    public void addApplications(AppConfig appConfig) {
    }

    public void onAppAttachBaseContext(Context base) {
    }

    public void onAppCreate() {
    }

    public void onAppLowMemory() {
    }

    public void onAppConfigurationChanged(Configuration newConfig) {
    }

    public void onAppTerminate() {
    }

    public void onAppTrimMemory(int level) {
    }
}
