// Stand-in for the AdMob video options parcel, under the shortened name the app was built with.
package o4;

import i4.q_2;

public class m3_2 {
    public m3_2(q_2 videoOptions) {
    }
}
