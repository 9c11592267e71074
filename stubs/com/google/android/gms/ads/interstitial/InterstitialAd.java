// Stand-in for the AdMob interstitial. There is no ad server here: every load ends in the
// callback's failure, "no fill".
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private Runnable onClosed;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("no fill"));
    }

    /** Shows the ad full screen; onClosed runs when the user closes it. */
    public void show(Activity activity, Runnable onClosed) {
        // Displays nothing, unlike AdMob; only keeps onClosed for close.
        this.onClosed = onClosed;
    }

    /** The user closes the ad. */
    public void close() {
        onClosed.run();
    }
}
