// Stand-in for the AdMob SDK's logger, under the shortened names the app was built with.
package o5;

import android.util.Log;

public class x80 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
