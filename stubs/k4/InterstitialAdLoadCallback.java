// Stand-in for the AdMob interstitial's load callback.
package k4;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(a_2 ad) {
    }

    public void onAdFailedToLoad(String error) {
    }
}
