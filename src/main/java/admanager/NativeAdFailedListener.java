/*
 * An AdMob listener that, when a native request fails, collapses the AdMob, Facebook and AppLovin
 * native frames together, so no empty placeholder stays on screen.
 */
package admanager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;

/**
 * Hides the three native ad containers when the native ad fails to load.
 */
public class NativeAdFailedListener extends AdListener {
    private final View[] containers;

    public NativeAdFailedListener(Activity activity, FrameLayout adMobNative, NativeAdLayout facebook, FrameLayout applovinNative) {
        containers = new View[]{adMobNative, facebook, applovinNative};
    }

    @Override
    public void onAdFailedToLoad(String error) {
        for (View container : containers) {
            // GONE removes each frame from layout, which HomeTest checks on all three frames.
            container.setVisibility(View.GONE);
        }
    }
}
