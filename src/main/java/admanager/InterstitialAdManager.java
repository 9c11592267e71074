package admanager;

import android.app.Activity;
import android.util.Log;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.facebook.ads.InterstitialAd;

import i4.e_2;
import k4.InterstitialAdLoadCallback;

/**
 * Preloads one interstitial of each network and keeps those that load.
 */
public class InterstitialAdManager {
    private static final String TAG = "InterstitialAdManager";
    private static InterstitialAdManager instance;
    public k4.a_2 admobAd;
    public InterstitialAd facebookAd;
    public MaxInterstitialAd maxAd;

    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    public void loadAdmobAd(Activity activity) {
        k4.a_2.b(activity, "YOUR_ADMOB_INTERSTITIAL_ID", new e_2(new e_2.a_2()), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(k4.a_2 ad) {
                admobAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                Log.d(TAG, "AdMob: " + error);
            }
        });
    }

    public void loadFacebookAd(Activity activity) {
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
