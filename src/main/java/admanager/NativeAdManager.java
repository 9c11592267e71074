package admanager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the native ad on show.
 */
public class NativeAdManager {
    public static NativeAdManager instance;
    /**
     * Null until the first native ad loads; NativeAdLoadedListener destroys each one it replaces.
     */
    public NativeAd nativeAd;
}
