// Stand-in for the AdMob ad listener: told when an ad fails to load.
package i4;

public abstract class AdListener {
    public void onAdFailedToLoad(String error) {
    }
}
