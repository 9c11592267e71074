// Stand-in for the AdMob video options parcel, under the shortened name the app was built with.
package o4;

import com.google.android.gms.ads.VideoOptions;

public class m3_2 {
    public m3_2(VideoOptions videoOptions) {
    }
}
