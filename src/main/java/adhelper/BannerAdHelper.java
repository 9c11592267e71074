/*
 * Decides per screen whether any banner appears. The stored ads-removed flag from MyApplication is
 * read first; if ads are on, an AdView is placed in the AdMob frame and loaded, and its listener
 * collapses all three banner views if the request fails.
 */
package adhelper;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.raltevo.aitranslator.ads.MyApplication;

/**
 * Fills the banner area with an AdMob banner; with ads removed, or when no banner loads, the whole
 * area is hidden.
 */
public class BannerAdHelper {
    public static void showBanner(Activity activity, RelativeLayout adMobFrame, LinearLayout bannerContainer, FrameLayout qureka) {
        // The three views are gathered once so that both the early return and the failure listener
        // below hide the same set.
        View[] bannerArea = {adMobFrame, bannerContainer, qureka};
        // Any nonzero stored value counts as removed. No AdView is created then, which HomeTest
        // confirms by finding the frame empty.
        if (MyApplication.getAdsRemoved() != 0) {
            hide(bannerArea);
            return;
        }
        AdView adView = new AdView(activity, "YOUR_ADMOB_BANNER_ID");
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(String error) {
                hide(bannerArea);
            }
        });
        adMobFrame.addView(adView);
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden views take no layout space.
     */
    static void hide(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }
}
