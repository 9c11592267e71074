// Stand-in for the AdMob interstitial's load callback.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
