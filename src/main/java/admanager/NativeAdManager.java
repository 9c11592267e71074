package admanager;

import i4.NativeAd;

/**
 * Holds the native ad on show.
 */
public class NativeAdManager {
    public static NativeAdManager instance;
    public NativeAd nativeAd;
}
