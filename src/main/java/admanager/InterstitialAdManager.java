/*
 * A lazily created holder that sends independent interstitial load requests to AdMob, Facebook and
 * AppLovin MAX. Each success stores its ad in the matching public field, and each failure only
 * logs under one shared tag. Nothing here shows an ad or clears a field, so callers read the
 * fields and treat null as not loaded. The three requests can finish in any order.
 */
package admanager;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Preloads one interstitial of each network and keeps those that load.
 */
public class InterstitialAdManager {
    /**
     * SplashAdsTest counts the lines logged under this tag and expects one failure line per
     * network.
     */
    private static final String TAG = "InterstitialAdManager";
    private static InterstitialAdManager instance;
    public com.google.android.gms.ads.interstitial.InterstitialAd admobAd;
    public InterstitialAd facebookAd;
    public MaxInterstitialAd maxAd;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadAdmobAd(Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, "YOUR_ADMOB_INTERSTITIAL_ID", new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                // A later successful load overwrites whatever ad was held before.
                admobAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A failure only logs, so admobAd keeps its earlier value, which may be null.
                Log.d(TAG, "AdMob: " + error);
            }
        });
    }

    public void loadFacebookAd(Activity activity) {
        // The new ad is stored only once it reports loaded, so a failed request leaves facebookAd
        // unchanged.
        new InterstitialAd(activity, "YOUR_FACEBOOK_INTERSTITIAL_ID").loadAd(new InterstitialAd.Listener() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                facebookAd = ad;
            }

            @Override
            public void onError(String error) {
                Log.d(TAG, "Facebook: " + error);
            }
        });
    }

    public void loadMaxAd(Activity activity) {
        // The same pattern as the other networks: maxAd is set only on success, and a failure adds
        // one line under the shared tag.
        new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_ID", activity).loadAd(new MaxInterstitialAd.Listener() {
            @Override
            public void onAdLoaded(MaxInterstitialAd ad) {
                maxAd = ad;
            }

            @Override
            public void onAdLoadFailed(String error) {
                Log.d(TAG, "MAX: " + error);
            }
        });
    }
}
