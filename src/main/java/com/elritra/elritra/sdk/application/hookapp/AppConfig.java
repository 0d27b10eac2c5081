/*
 * Holds, in insertion order, the Application objects that the bridge registers; duplicates are
 * kept, so adding one twice gives it every lifecycle call twice.
 */
package com.elritra.elritra.sdk.application.hookapp;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The applications that the channel adds; ElritraSApplication passes its lifecycle on to them.
 */
public class AppConfig {
    public final List<Application> applications = new ArrayList<Application>();

    public void add(Application application) {
        applications.add(application);
    }
}
