/*
 * Robolectric tests of the splash flow: SplashActivity's five-second delay, its interstitial
 * request through SplashInterstitialCallback, and its routing to PrivacyTermsActivity or
 * MainActivity based on the stored consent flag. They also cover the ads-removed path, the offline
 * dialog and the consent screen. Each case stores preferences through MyApplication before the
 * activity starts, and navigation is checked by reading the next started intent from the shadow
 * activity.
 */
package com.raltevo.aitranslator.splashAds;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.raltevo.aitranslator.ads.MyApplication;
import com.raltevo.aitranslator.translateapp.MainActivity;
import com.raltevo.aitranslator.translateapp.R;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import adcallback.SplashInterstitialCallback;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest {
    /**
     * Runs create only, without start or resume; each test then drives the splash's timer by
     * idling the main looper.
     */
    static SplashActivity startSplash() {
        return Robolectric.buildActivity(SplashActivity.class).create().get();
    }

    static void assertNext(Activity activity, Class<?> expected) {
        // Takes one entry from the started-activity queue, so a second call sees the next entry.
        // If nothing was started, the intent is null and this throws NullPointerException.
        assertEquals(expected.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    static void setOnline(boolean online) {
        // Online is a connected Wi-Fi network; offline sets the active network to null.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
                : null);
    }

    @Test
    public void splashWaitsThenRequestsTheInterstitialAndRoutesOnWithoutOne() {
        // Seeded with 7, so the check below proves that creating the splash resets the balance to
        // 0.
        MyApplication.editor.putInt("user_balance", 7).commit();
        SplashActivity splash = startSplash();
        // The content view is expected to be a single TextView showing the app name, under a
        // status bar in colorlight.
        assertEquals("AI Translator", ((TextView) shadowOf(splash).getContentView()).getText().toString());
        assertEquals(splash.getColor(R.color.colorlight), splash.getWindow().getStatusBarColor());
        assertEquals(0, MyApplication.sharedPreferences.getInt("user_balance", -1));
        // At 4999 ms nothing has been requested yet. One more millisecond reaches 5000 ms; by then
        // interstitialAd is set and the next screen has already been started.
        ShadowLooper.idleMainLooper(4999, MILLISECONDS);
        assertNull(splash.interstitialAd);
        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertNotNull(splash.interstitialAd);
        // No user_onetime flag is stored, so routing goes to the consent screen rather than home.
        assertNext(splash, PrivacyTermsActivity.class);
    }

    @Test
    public void leavingDuringTheDelayCancelsIt() {
        // Back is pressed and the activity destroyed before the delay ends. Idling past 5000 ms
        // must then produce neither an ad request nor a navigation.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        controller.get().onBackPressed();
        controller.destroy();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertNull(controller.get().interstitialAd);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void closingALoadedSplashAdRoutesOn() {
        SplashActivity splash = startSplash();
        InterstitialAd ad = new InterstitialAd();
        // The callback is driven by hand, which skips the network load. Showing the ad starts
        // nothing, and only close() reaches navigateNext.
        new SplashInterstitialCallback(splash).onAdLoaded(ad);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ad.close();
        assertNext(splash, PrivacyTermsActivity.class);
    }

    @Test
    public void routingOncePreloadsEveryNetworkAndOpensHomeAfterConsent() {
        // user_onetime set to 1 marks consent as given, so routing targets MainActivity.
        MyApplication.editor.putInt("user_onetime", 1).commit();
        SplashActivity splash = startSplash();
        // Called twice, yet the null check that follows shows that only one MainActivity start was
        // queued.
        splash.navigateNext();
        splash.navigateNext();
        ShadowLooper.idleMainLooper();
        assertNext(splash, MainActivity.class);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Three lines under the manager's tag show that a load was tried and reported for each
        // network. The AppLovin line shows that SDK initialisation ran with the max provider.
        assertEquals(3, ShadowLog.getLogsForTag("InterstitialAdManager").size());
        assertEquals("initialized, mediation provider max", ShadowLog.getLogsForTag("AppLovin").get(0).msg);
    }

    @Test
    public void adsRemovedRoutesOnWithoutAnyAdSdk() {
        // Any nonzero value works here. The splash still waits 5000 ms and routes on, but starts
        // neither the interstitial nor any SDK initialisation, so both log tags stay empty.
        MyApplication.editor.putInt("ads_removed", 1).commit();
        SplashActivity splash = startSplash();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertNull(splash.interstitialAd);
        assertNext(splash, PrivacyTermsActivity.class);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAdManager").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("AppLovin").isEmpty());
    }

    @Test
    public void offlineDialogShakesAndRefreshesUntilOnline() {
        // Going offline before create makes the dialog appear while the activity is being created.
        setOnline(false);
        SplashActivity splash = startSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is not cancelable, so back presses and outside taps cannot dismiss it; only
        // refresh or exit can.
        assertFalse(shadowOf(dialog).isCancelable());
        ImageView image = dialog.findViewById(R.id.img);
        // The image animates as soon as the dialog shows. Clearing the animation and then clicking
        // proves that a click restarts it.
        assertNotNull(image.getAnimation());
        image.clearAnimation();
        image.performClick();
        assertNotNull(image.getAnimation());

        // Refresh while still offline dismisses this dialog and shows a new one instead of reusing
        // it.
        dialog.findViewById(R.id.refresh).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        assertTrue(again.isShowing());
        setOnline(true);
        // Once online, refresh lets the normal five-second delay run and then route to the consent
        // screen.
        again.findViewById(R.id.refresh).performClick();
        ShadowLooper.idleMainLooper(5000, MILLISECONDS);
        assertNext(splash, PrivacyTermsActivity.class);
    }

    @Test
    public void offlineExitFinishesAndEndsTheProcess() {
        setOnline(false);
        SplashActivity splash = startSplash();
        // A security manager that vetoes exit turns System.exit into a SecurityException, so the
        // JVM running the tests survives. Permission checks are left open so nothing else is
        // blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException();
            }
        });
        try {
            assertThrows(SecurityException.class, () -> ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick());
        } finally {
            // Removed in finally so later tests run without the veto, even if the assertion fails.
            System.setSecurityManager(null);
        }
        // The activity is finishing even though the exit was blocked, so finish is called before
        // the exit attempt.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentNeedsBothBoxes() {
        PrivacyTermsActivity terms = Robolectric.setupActivity(PrivacyTermsActivity.class);
        // Three clicks: with no box checked, with only the first box, then with both. Only the
        // first two clicks are rejected with a toast, which gives the count of 2.
        for (int box : new int[]{0, R.id.first_check, R.id.second_check}) {
            if (box != 0) {
                ((CheckBox) terms.findViewById(box)).setChecked(true);
            }
            terms.findViewById(R.id.accept_button).performClick();
        }
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Check above options to continue", ShadowToast.getTextOfLatestToast());
        // Accepting stores user_onetime as 1, the same flag that sends the splash straight to
        // MainActivity.
        assertEquals(1, MyApplication.sharedPreferences.getInt("user_onetime", 0));
        assertNext(terms, MainActivity.class);
        assertTrue(terms.isFinishing());
    }

    @Test
    public void consentResultRelabelsAndBackFinishes() {
        PrivacyTermsActivity terms = Robolectric.setupActivity(PrivacyTermsActivity.class);
        TextView accept = terms.findViewById(R.id.accept_button);
        // Request code 99 leaves the label as Accept; code 100 with RESULT_OK relabels the button
        // Get Started.
        terms.onActivityResult(99, Activity.RESULT_OK, null);
        assertEquals("Accept", accept.getText().toString());
        terms.onActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("Get Started", accept.getText().toString());
        // Back on this screen finishes the activity directly.
        terms.onBackPressed();
        assertTrue(terms.isFinishing());
    }
}
