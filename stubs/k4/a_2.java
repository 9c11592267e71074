// Stand-in for the AdMob interstitial, under the shortened names the app was built with. There is
// no ad server here: every load ends in the callback's failure, "no fill".
package k4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import i4.e_2;

public class a_2 {
    private Runnable onClosed;

    public static void b(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("no fill"));
    }

    /** Shows the ad full screen; onClosed runs when the user closes it. */
    public void show(Activity activity, Runnable onClosed) {
        this.onClosed = onClosed;
    }

    /** The user closes the ad. */
    public void close() {
        onClosed.run();
    }
}
