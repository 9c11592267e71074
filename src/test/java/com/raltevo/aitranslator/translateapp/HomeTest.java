/*
 * Robolectric tests of MainActivity and the screens it opens: the home buttons, the banner and
 * native ad areas with and without the ads-removed flag, the card-style drawer and its menu items,
 * the exit dialog, permission results, the data binding mapper and the three translator screens.
 * The field initializer gives each test a freshly set-up MainActivity, and navigation is checked
 * through the shadow's queue of started intents.
 */
package com.raltevo.aitranslator.translateapp;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.raltevo.aitranslator.ads.MyApplication;
import com.rupins.drawercardbehaviour.CardDrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import admanager.NativeAdLoadedListener;
import admanager.NativeAdManager;
import databinding.*;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts from its own activity;
     * tests that need other preferences replace it.
     */
    private MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private Intent next() {
        // Takes one intent from the queue; returns null once nothing more was started.
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names, so only explicit intents pass; an implicit intent has a null
        // component and throws here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private void assertVisibility(int visibility, int... ids) {
        for (int id : ids) {
            // Each id must exist in the layout; otherwise findViewById returns null and this line
            // throws.
            assertEquals(visibility, main.findViewById(id).getVisibility());
        }
    }

    /** Runs the drawer's slide, which moves only as frames pass. */
    private CardDrawerLayout settleDrawer() {
        // The content view is the drawer root, the same one that ActivityMainBinding casts.
        CardDrawerLayout drawer = (CardDrawerLayout) shadowOf(main).getContentView();
        // Forty frames of 16 ms is about 640 ms. computeScroll advances the slide one step per
        // frame, as a draw pass would.
        for (int frame = 0; frame < 40; frame++) {
            ShadowLooper.idleMainLooper(16, MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer;
    }

    @Test
    public void homeButtonsOpenTheTranslators() {
        // Each next() call removes the intent it checked, so the following assertion sees only the
        // newly started screen.
        main.findViewById(R.id.translatorButton).performClick();
        assertOpens(TranslatorActivity.class, next());
        main.findViewById(R.id.interpetButton).performClick();
        assertOpens(InterpetTranslatorActivity.class, next());
        main.findViewById(R.id.voiceButton).performClick();
        assertOpens(VoiceTranslatorActivity.class, next());
    }

    @Test
    public void adsOnRequestABannerAndANativeAdAndHideTheirAreasWithoutOne() {
        // With ads on, an AdView is added to the frame. All six areas being GONE shows that both
        // the banner request and the native request ended in their failure listeners.
        assertTrue(((RelativeLayout) main.findViewById(R.id.Admob_Banner_Frame)).getChildAt(0) instanceof AdView);
        assertVisibility(View.GONE, R.id.Admob_Banner_Frame, R.id.banner_container, R.id.qureka,
                R.id.Admob_Native_Frame, R.id.native_ad_container, R.id.max_native_ad_layout);
    }

    @Test
    public void adsRemovedHidesTheBannerAreaAndTheAdMobAndFacebookNativeFrames() {
        // Stored before a new activity is built, because the field's activity was created with ads
        // on.
        MyApplication.editor.putInt("ads_removed", 1).commit();
        main = Robolectric.setupActivity(MainActivity.class);
        // An empty frame shows that the banner helper returned before creating any AdView.
        assertEquals(0, ((RelativeLayout) main.findViewById(R.id.Admob_Banner_Frame)).getChildCount());
        assertVisibility(View.GONE, R.id.Admob_Banner_Frame, R.id.banner_container, R.id.qureka,
                R.id.Admob_Native_Frame, R.id.native_ad_container);
        // The AppLovin native layout is not among the frames hidden on this path, so it stays
        // visible.
        assertVisibility(View.VISIBLE, R.id.max_native_ad_layout);
    }

    @Test
    public void aLoadedNativeAdReplacesTheOneShown() {
        FrameLayout frame = main.findViewById(R.id.Admob_Native_Frame);
        // Uses the manager instance that the activity set up. The first ad is loaded only so that
        // the second one replaces it.
        NativeAdLoadedListener listener = new NativeAdLoadedListener(NativeAdManager.instance, main, frame);
        listener.onNativeAdLoaded(new NativeAd("Old", "ad"));
        NativeAd ad = new NativeAd("Learn French", "Ten minutes a day");
        listener.onNativeAdLoaded(ad);
        // The manager now holds the newest ad, and the frame holds a single view with that ad's
        // texts.
        assertSame(ad, NativeAdManager.instance.nativeAd);
        assertEquals(1, frame.getChildCount());
        assertEquals("Learn French", ((TextView) frame.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("Ten minutes a day", ((TextView) frame.findViewById(R.id.ad_body)).getText().toString());
    }

    @Test
    public void menuOpensTheStartDrawerAndTurnsTheContentIntoACard() {
        // The menu click opens the start drawer with animation, so the drawer is settled before
        // its state is read.
        main.findViewById(R.id.menuButton).performClick();
        CardDrawerLayout drawer = settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        View content = drawer.getChildAt(0);
        // Once open, the content is scaled to 0.7 and raised to elevation 35, while the navigation
        // view stays flat at 0 behind the card.
        assertEquals(0.7f, content.getScaleX(), 0.001f);
        assertEquals(35f, content.getElevation(), 0.001f);
        assertEquals(0f, main.findViewById(R.id.navigationView).getElevation(), 0f);
    }

    /**
     * Opens the drawer at once, runs the menu action for the given id, checks that the drawer is
     * closed after settling, and returns the intent that the item started.
     */
    private Intent select(int item) {
        ((CardDrawerLayout) shadowOf(main).getContentView()).openDrawer(GravityCompat.START, false);
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(item, 0);
        assertFalse(settleDrawer().isDrawerOpen(GravityCompat.START));
        return next();
    }

    @Test
    public void drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        // Share and rate both use the store page address built from the package name.
        String store = "https://play.google.com/store/apps/details?id=" + main.getPackageName();
        assertOpens(InterpetTranslatorActivity.class, select(R.id.nav_item_a));
        assertOpens(VoiceTranslatorActivity.class, select(R.id.nav_item_b));
        // The terms item opens the policy address in a named browser package rather than through a
        // chooser.
        Intent terms = select(R.id.nav_item_c);
        assertEquals("https://policy.example/terms", terms.getDataString());
        assertEquals("com.android.chrome", terms.getPackage());
        // Share comes wrapped in a chooser, so the actual share intent is in EXTRA_INTENT, and its
        // text ends with the store address.
        Intent share = select(R.id.nav_item_s).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        Intent rate = select(R.id.nav_item_r);
        // Rate is a plain ACTION_VIEW on the store address.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());
    }

    @Test
    public void backAsksBeforeExit() {
        // The first back press shows the dialog; No dismisses it and the activity keeps running.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to Exit?", ((TextView) dialog.findViewById(R.id.textView2)).getText().toString());
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        // A second back press shows a new dialog, and its Exit button finishes the activity.
        main.onBackPressed();
        TextView exit = ShadowDialog.getLatestDialog().findViewById(R.id.yes);
        assertEquals("Exit", exit.getText().toString());
        exit.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionResultsReportEveryDenial() {
        String[] asked = {"android.permission.RECORD_AUDIO", "android.permission.CAMERA"};
        // Request codes 12, 13 and 14 each go through three cases: empty results, one denial among
        // two results, and all granted.
        int granted = PackageManager.PERMISSION_GRANTED, denied = PackageManager.PERMISSION_DENIED;
        int denials = 0;
        for (int code : new int[]{12, 13, 14}) {
            // Empty arrays add no toast.
            main.onRequestPermissionsResult(code, new String[0], new int[0]);
            main.onRequestPermissionsResult(code, asked, new int[]{granted, denied});
            // One denial adds two toasts, so the running total after each code is 2, 4 and then 6.
            assertEquals(denials += 2, ShadowToast.shownToastCount());
            main.onRequestPermissionsResult(code, asked, new int[]{granted, granted});
            assertEquals(denials, ShadowToast.shownToastCount());
            // Each all-granted result logs one line under Permissions, so code 12 is at index 0,
            // code 13 at index 1 and code 14 at index 2.
            assertEquals("Storage " + code + " permissions granted", ShadowLog.getLogsForTag("Permissions").get(code - 12).msg);
        }
        // Code 15 is not one of the handled codes, so even a denial adds no toast and the total
        // stays at 6; the latest toast is still PermissionHelper's text.
        main.onRequestPermissionsResult(15, asked, new int[]{denied});
        assertEquals(denials, ShadowToast.shownToastCount());
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mapperBindsEachLayoutToItsClassAndRejectsBadTags() {
        LayoutInflater inflater = main.getLayoutInflater();
        // Each layout is paired with the class that DataBindingUtil must return for it.
        Object[][] bindings = {{R.layout.activity_main, ActivityMainBindingImpl.class},
                {R.layout.activity_translator, ActivityTranslatorBindingImpl.class},
                {R.layout.activity_interpet_translator, ActivityInterpetTranslatorBindingImpl.class},
                {R.layout.ads_layout_banner, AdsLayoutBannerBindingImpl.class},
                {R.layout.ads_layout_reguler_native, AdsLayoutRegulerNativeBindingImpl.class},
                {R.layout.ads_layout_small_native, AdsLayoutSmallNativeBindingImpl.class}};
        for (Object[] binding : bindings) {
            assertEquals(binding[1], DataBindingUtil.inflate(inflater, (int) binding[0], null, false).getClass());
        }
        // This name resolves to the mapper in the app package, the one that the androidx mapper
        // adds.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(main);
        // A view with no tag is rejected with a RuntimeException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
        // A tag that names a different layout from the requested id is rejected with
        // IllegalArgumentException.
        view.setTag("layout/activity_translator_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, view, R.layout.activity_main));
    }

    @Test
    public void translatorScreensOpen() {
        // getBinding finds the binding attached to the content root, which shows that the content
        // view was set through data binding.
        assertTrue(DataBindingUtil.getBinding(shadowOf(Robolectric.setupActivity(TranslatorActivity.class)).getContentView())
                instanceof ActivityTranslatorBindingImpl);
        assertTrue(DataBindingUtil.getBinding(shadowOf(Robolectric.setupActivity(InterpetTranslatorActivity.class)).getContentView())
                instanceof ActivityInterpetTranslatorBindingImpl);
        // The voice screen sets no layout, yet it starts and stays open.
        assertFalse(Robolectric.setupActivity(VoiceTranslatorActivity.class).isFinishing());
    }
}
