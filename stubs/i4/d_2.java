// Stand-in for the AdMob native ad loader, under the shortened names the app was built with. There
// is no ad server here: every request ends in the ad listener's failure, "no fill".
package i4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import o5.zs;

public class d_2 {
    private final a_2 builder;

    d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> builder.adListener.onAdFailedToLoad("no fill"));
    }

    public static class a_2 {
        public final NativeOptions b = new NativeOptions();
        AdListener adListener;

        public a_2(Context context, String adUnitId) {
        }

        /** No ad loads here, so this listener is never called. */
        public void b(NativeAd.OnNativeAdLoadedListener listener) {
        }

        public void c(AdListener listener) {
            adListener = listener;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }

    public static class NativeOptions {
        public void J0(zs options) throws RemoteException {
        }
    }
}
