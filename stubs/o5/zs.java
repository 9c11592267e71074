// Stand-in for the AdMob native ad options parcel, under the shortened name the app was built with.
package o5;

import o4.m3_2;

public class zs {
    public zs(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, m3_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
