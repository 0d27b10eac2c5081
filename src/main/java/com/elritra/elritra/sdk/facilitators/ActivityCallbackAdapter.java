/*
 * Gives the bridge a base class where it overrides only the hooks it needs. ElritraZzSDK calls
 * these hooks only after setActivityCallback, and any hook left as it is silently absorbs the
 * call.
 */
package com.elritra.elritra.sdk.facilitators;

import android.content.Intent;

/**
 * The game activity's lifecycle, passed on by ElritraZzSDK. Every method does nothing; the channel
 * bridge overrides the ones it needs.
 */
public class ActivityCallbackAdapter {

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
