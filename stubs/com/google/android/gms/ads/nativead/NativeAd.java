// Stand-in for an AdMob native ad: the texts that the app shows of it.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private final String headline;
    private final String body;

    public NativeAd(String headline, String body) {
        this.headline = headline;
        this.body = body;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public void destroy() {
        // holds nothing to release here
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
