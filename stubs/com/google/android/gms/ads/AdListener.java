// Stand-in for the AdMob ad listener: told when an ad fails to load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(String error) {
    }
}
