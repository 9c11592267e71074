/*
 * Called back when the SDK is ready; SplashAdsTest matches this tag and this exact message format.
 */
package adhelper;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;

/**
 * Logs the result of AppLovin's initialisation.
 */
public class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public void onSdkInitialized(AppLovinSdk sdk) {
        Log.d("AppLovin", "initialized, mediation provider " + sdk.mediationProvider);
    }
}
