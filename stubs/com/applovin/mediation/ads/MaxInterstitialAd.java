// Stand-in for AppLovin MAX's interstitial. There is no ad server here: every load ends in the
// listener's failure, "no fill".
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MaxInterstitialAd {
    /**
     * Ignores both arguments, unlike MAX.
     */
    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed("no fill"));
    }

    public abstract static class Listener {
        public void onAdLoaded(MaxInterstitialAd ad) {
        }

        public void onAdLoadFailed(String error) {
        }
    }
}
