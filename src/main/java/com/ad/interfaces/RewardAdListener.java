package com.ad.interfaces;

/**
 * The game's listener for a reward ad, handed on to the ad network's class.
 */
public interface RewardAdListener {
}
