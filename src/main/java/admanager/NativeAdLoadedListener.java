/*
 * Runs when AdMob delivers a native ad. It first releases the ad held in the manager's shared
 * field and stores the new one there. It then inflates the regular native layout, fills in the
 * headline and body, and makes that layout the frame's only child.
 */
package admanager;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.nativead.NativeAd;
import com.raltevo.aitranslator.translateapp.R;

import databinding.AdsLayoutRegulerNativeBindingImpl;

/**
 * Keeps a loaded native ad in the manager, in place of the one before, and shows it in the frame.
 */
public class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    private final NativeAdManager manager;
    private final Activity activity;
    private final FrameLayout frame;

    public NativeAdLoadedListener(NativeAdManager manager, Activity activity, FrameLayout frame) {
        this.manager = manager;
        this.activity = activity;
        this.frame = frame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The field is null on the first load, so there is nothing to release then; on later loads
        // the old ad is destroyed before it is dropped.
        if (manager.nativeAd != null) {
            manager.nativeAd.destroy();
        }
        manager.nativeAd = ad;
        // attachToRoot is false, so the frame only supplies layout params; the view is added by
        // hand below, after the old views are cleared.
        AdsLayoutRegulerNativeBindingImpl adLayout = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.ads_layout_reguler_native, frame, false);
        adLayout.adHeadline.setText(ad.getHeadline());
        adLayout.adBody.setText(ad.getBody());
        // Clearing first keeps exactly one ad view in the frame, and HomeTest sees a child count
        // of 1 after two loads.
        frame.removeAllViews();
        frame.addView(adLayout.getRoot());
    }
}
