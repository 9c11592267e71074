// Stand-in for Facebook Audience Network's interstitial. There is no ad server here: every load
// ends in the listener's error, "no fill".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("no fill"));
    }

    public abstract static class Listener {
        public void onAdLoaded(InterstitialAd ad) {
        }

        public void onError(String error) {
        }
    }
}
