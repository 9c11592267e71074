package adcallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.raltevo.aitranslator.splashAds.SplashActivity;

/**
 * The splash interstitial's load callback: a loaded ad is shown and the splash routes on once it
 * is closed; with no ad it routes on at once.
 */
public class SplashInterstitialCallback extends InterstitialAdLoadCallback {
    private final SplashActivity activity;

    public SplashInterstitialCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Routing is left to the close callback, so the next screen does not open while the ad is
        // still on screen.
        ad.show(activity, activity::navigateNext);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // With no ad, routing must still happen here, or the splash would stay up.
        activity.navigateNext();
    }
}
