package com.ad.interfaces;

/**
 * The game's listener for an interstitial ad, handed on to the ad network's class.
 */
public interface InterstitialAdListener {
}
