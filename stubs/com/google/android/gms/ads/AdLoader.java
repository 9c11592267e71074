// Stand-in for the AdMob native ad loader; b.J0 and o5.zs keep the SDK's shortened internal
// names. There is no ad server here: every request ends in the ad listener's failure, "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import o5.zs;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.adListener.onAdFailedToLoad("no fill"));
    }

    public static class Builder {
        public final NativeOptions b = new NativeOptions();
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        /** No ad loads here, so this listener is never called. */
        public void forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
        }

        /**
         * Returns nothing, unlike AdMob's, which returns the builder for chaining.
         */
        public void withAdListener(AdListener listener) {
            adListener = listener;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    public static class NativeOptions {
        public void J0(zs options) throws RemoteException {
        }
    }
}
