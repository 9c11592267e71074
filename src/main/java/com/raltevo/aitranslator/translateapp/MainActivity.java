/*
 * Serves as the home screen: it binds activity_main through a lazily built ActivityMainBinding and
 * shows banner and native ads unless ads are removed. Its buttons open the translator, interpreter
 * and voice screens. A start-side CardDrawerLayout gives the interpreter and voice links plus
 * terms, share and rate actions. The back key opens showDialog, whose yes button acts on the label
 * passed in. Native ads load through an AdMob AdLoader built with listeners that share
 * NativeAdManager's single instance. onRequestPermissionsResult reports denials for request codes
 * 12, 13 and 14 to the PermissionHelper created in onCreate.
 */
package com.raltevo.aitranslator.translateapp;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.rupins.drawercardbehaviour.CardDrawerLayout;
import com.raltevo.aitranslator.ads.MyApplication;

import adhelper.BannerAdHelper;

import admanager.NativeAdFailedListener;
import admanager.NativeAdLoadedListener;
import admanager.NativeAdManager;

import databinding.ActivityMainBinding;

import mainscreen.BindingInitializer;

import o4.m3_2;

import o5.x80;
import o5.zs;

import permissions.PermissionHelper;

public final class MainActivity extends AppCompatActivity {
    /**
     * Kotlin's Lazy runs BindingInitializer on the first getValue() and returns that same binding
     * on every later call. The root set as content view and every view used later therefore come
     * from one binding.
     */
    private final kotlin.Lazy<ActivityMainBinding> binding = kotlin.LazyKt.lazy(new BindingInitializer(this));
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Created in onCreate and read only by onRequestPermissionsResult.
     */
    private PermissionHelper permissionHelper;

    private ActivityMainBinding getBinding() {
        return binding.getValue();
    }

    /**
     * id serves both as the yes button's label and as the action selector. A label other than the
     * four handled below still shows the dialog, but yes then does nothing.
     */
    private void showDialog(String id, final String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialogue_generic);


        int value = getResources().getDisplayMetrics().widthPixels;
        // The dialog is 90% of the screen width, truncated to an int. Example: a 1080-pixel-wide
        // screen gives 1080 × 0.90 = 972 pixels.
        int displaywidth = (int) ((int) value * 0.90);
        dialog.setCancelable(false);


        // getWindow() can return null, which is why every window change below is guarded by its
        // own null check.
        Window window = dialog.getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        Window window1 = dialog.getWindow();
        if (window1 != null) {
            // A transparent window background means only the dialogue_generic layout draws behind
            // the dialog's content.
            window1.setBackgroundDrawableResource(android.R.color.transparent);
        }


        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setLayout(displaywidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }


        Window window3 = dialog.getWindow();
        if (window3 != null) {
            window3.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        TextView textView_message = (TextView) dialog.findViewById(R.id.textView2);
        textView_message.setText(msg);
        TextView yes = (TextView) dialog.findViewById(R.id.yes);
        yes.setText(id);
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label is compared with String.equals, so a caller's text must match these
                // literals exactly, including case and the "&".
                if (id.equals("Exit")) {

                    dialog.dismiss();
                    // finishAffinity() finishes this activity and those below it in the same task,
                    // so the app leaves rather than returning to an earlier screen.
                    finishAffinity();
                } else if (id.equals("Terms & Policy")) {

                    SharedPreferences prefs = MyApplication.sharedPreferences;
                    Uri uri = Uri.parse("https://policy.example/terms");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // setPackage limits the view intent to the one named package, so only that app
                    // may handle the terms link.
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                    dialog.dismiss();
                } else if (id.equals("Share")) {

                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "Hey... Download Latest app for Talking Translator anywhere anytime any-language \nBelow is the Download Link...\nhttps://play.google.com/store/apps/details?id=";
                    // The app's own package name is appended to the text, so the store link in the
                    // message points at this app.
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + getPackageName());
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                    dialog.dismiss();

                } else if (id.equals("Rate Us")) {

                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    dialog.dismiss();
                }

            }


        });
        TextView no = (TextView) dialog.findViewById(R.id.no);
        no.setOnClickListener(new DismissListener(dialog));

        // An exception from show() is printed and swallowed, so a failed dialog does not crash the
        // activity.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back does not call super, so it never finishes directly; only the dialog's yes button
        // leaves, through finishAffinity().
        showDialog("Exit", "Are you sure you want to Exit?");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        permissionHelper = new PermissionHelper(this);

        // The helper gets three containers from activity_main; the casts require those ids to be a
        // RelativeLayout, a LinearLayout and a FrameLayout.
        BannerAdHelper.showBanner(this, (RelativeLayout) findViewById(R.id.Admob_Banner_Frame),
                (LinearLayout) findViewById(R.id.banner_container), (FrameLayout) findViewById(R.id.qureka));

        FrameLayout adMobNative = findViewById(R.id.Admob_Native_Frame);
        NativeAdLayout facebook = findViewById(R.id.native_ad_container);
        FrameLayout applovinNative = findViewById(R.id.max_native_ad_layout);


        // With ads removed, the AdMob and Facebook native containers are hidden, and
        // applovinNative is not changed in that branch.
        if (MyApplication.getAdsRemoved() == 0) {
            // Creates the shared NativeAdManager on first use; later screens and calls reuse the
            // same instance.
            if (NativeAdManager.instance == null) {
                NativeAdManager.instance = new NativeAdManager();
            }
            NativeAdManager nativeAdManager = NativeAdManager.instance;

            // load an AdMob native ad into the native frame
            adMobNative.setVisibility(View.VISIBLE);
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, "YOUR_ADMOB_NATIVE_ID");
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListener(nativeAdManager, this, adMobNative));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            // Any video in the native ad starts muted; the flag is set on the builder before
            // VideoOptions is built from it.
            videoOptionsBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
            // A RemoteException from this call is logged through x80.h, and the ad load below
            // still runs.
            try {
                adLoaderBuilder.b.J0(new zs(4, false, -1, false, 1, new m3_2(videoOptions), false, 0));
            } catch (RemoteException e) {
                x80.h("Failed to specify native ad options", e);
            }
            // The failure listener receives all three native containers, not only the AdMob frame
            // this loader fills.
            adLoaderBuilder.withAdListener(new NativeAdFailedListener(this, adMobNative, facebook, applovinNative));
            AdLoader adLoader = adLoaderBuilder.build();
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // The request is built from a default AdRequest.Builder with no extras; the result
            // arrives through the listeners set above.
            adLoader.loadAd(new AdRequest(adRequestBuilder));
        } else {


            adMobNative.setVisibility(View.GONE);
            facebook.setVisibility(View.GONE);

        }


        // Each button starts its screen on top of this one without finishing it, so back from
        // there returns here.
        getBinding().translatorButton.setOnClickListener(v -> {
            startActivity(new Intent(this, TranslatorActivity.class));
        });


        getBinding().interpetButton.setOnClickListener(v -> {
            startActivity(new Intent(this, InterpetTranslatorActivity.class));
        });


        getBinding().voiceButton.setOnClickListener(v -> {
            startActivity(new Intent(this, VoiceTranslatorActivity.class));
        });


        // Registered as a drawer listener below, so the toggle tracks each open and close of the
        // drawer.
        drawerToggle = new ActionBarDrawerToggle(this, getBinding().drawerLayout, R.string.drawer_open, R.string.drawer_close);

        getBinding().drawerLayout.addDrawerListener(drawerToggle);

        // sync the toggle's indicator with the current state of the start drawer
        drawerToggle.syncState();


        // Opens the START drawer, the same gravity whose card settings are set just below.
        getBinding().menuButton.setOnClickListener(v -> {
            getBinding().drawerLayout.openDrawer(Gravity.START);
        });

        // card effect settings of the start drawer, created on first use
        CardDrawerLayout cardDrawer = getBinding().drawerLayout;
        // Settings are kept per absolute gravity, so START is first resolved against the layout
        // direction. Each of the three blocks below looks up the same key and so edits one shared
        // CardSettings.
        int cardGravity = cardDrawer.absoluteGravity(Gravity.START);
        CardDrawerLayout.CardSettings cardSettings;
        if (!cardDrawer.settings.containsKey(cardGravity)) {
            cardSettings = cardDrawer.new CardSettings();
            cardDrawer.settings.put(cardGravity, cardSettings);
        } else {
            cardSettings = cardDrawer.settings.get(cardGravity);
        }
        cardSettings.scale = 0.7f;
        cardSettings.scrimColor = 0;
        cardSettings.drawerElevation = 0f;

        CardDrawerLayout cardDrawer1 = getBinding().drawerLayout;
        int cardGravity1 = cardDrawer1.absoluteGravity(Gravity.START);
        CardDrawerLayout.CardSettings cardSettings1;
        if (!cardDrawer1.settings.containsKey(cardGravity1)) {
            cardSettings1 = cardDrawer1.new CardSettings();
            cardDrawer1.settings.put(cardGravity1, cardSettings1);
        } else {
            cardSettings1 = cardDrawer1.settings.get(cardGravity1);
        }
        // This block and the next reach the entry made above, so their values accumulate: scale
        // 0.7, elevation 35, radius 20, scrim colour 0 and drawer elevation 0.
        cardSettings1.elevation = 35f;

        CardDrawerLayout cardDrawer2 = getBinding().drawerLayout;
        int cardGravity2 = cardDrawer2.absoluteGravity(Gravity.START);
        CardDrawerLayout.CardSettings cardSettings2;
        if (!cardDrawer2.settings.containsKey(cardGravity2)) {
            cardSettings2 = cardDrawer2.new CardSettings();
            cardDrawer2.settings.put(cardGravity2, cardSettings2);
        } else {
            cardSettings2 = cardDrawer2.settings.get(cardGravity2);
        }
        cardSettings2.scrimColor = 0;
        cardSettings2.drawerElevation = 0f;
        cardSettings2.radius = 20f;

        getBinding().navigationView.setNavigationItemSelectedListener(item -> {
            Intent intent;

            // An unlisted item id starts nothing, but it still closes the drawers and returns
            // true, marking the item as handled.
            switch (item.getItemId()) {

                case R.id.nav_item_a:

                    intent = new Intent(MainActivity.this, InterpetTranslatorActivity.class);
                    startActivity(intent);
                    break;
                case R.id.nav_item_b:

                    intent = new Intent(MainActivity.this, VoiceTranslatorActivity.class);
                    startActivity(intent);
                    break;
                case R.id.nav_item_c:

                    Uri uri = Uri.parse("https://policy.example/terms");
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setPackage("com.android.chrome");
                    startActivity(intent);
                    break;
                case R.id.nav_item_s:

                    intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "Hey... Download Latest app for Talking Translator anywhere anytime any-language \nBelow is the Download Link...\nhttps://play.google.com/store/apps/details?id=";
                    intent.putExtra(Intent.EXTRA_TEXT, shareBody + getPackageName());
                    startActivity(Intent.createChooser(intent, "Share via"));
                    break;
                case R.id.nav_item_r:

                    Uri uri1 = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri1));
                    break;
            }
            // Runs after every item, including the share and rate items that hand off to another
            // app.
            getBinding().drawerLayout.closeDrawers();
            return true;

        });
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() returns null when the theme has no action bar, so the up arrow is
        // enabled only when one exists.
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        PermissionHelper object = permissionHelper;

        // Set when any result is not PERMISSION_GRANTED. Example: results {GRANTED, DENIED} set it
        // at the second entry, stop the loop, and call onPermissionsDenied once.
        boolean permissionDenied = false;
        // Codes 12, 13 and 14 are handled the same way and differ only in the log message; any
        // other code is ignored.
        if (requestCode == 12) {
            // An empty grantResults array, which Android delivers when the request is interrupted,
            // is treated the same as a denial.
            if (grantResults.length == 0) {
                object.onPermissionsDenied();
            } else {
                for (int grantResult : grantResults) {


                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                        break;
                    }
                }

                if (permissionDenied) {

                    object.onPermissionsDenied();
                } else {
                    // Permission granted
                    Log.d("Permissions", "Storage 12 permissions granted");
                }
            }
        } else if (requestCode == 13) {
            if (grantResults.length == 0) {
                object.onPermissionsDenied();
            } else {
                for (int j : grantResults) {
                    if (j != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                        break;
                    }
                }

                if (permissionDenied) {
                    object.onPermissionsDenied();
                } else {
                    // Permission granted
                    Log.d("Permissions", "Storage 13 permissions granted");
                }
            }
        } else if (requestCode == 14) {
            if (grantResults.length == 0) {
                object.onPermissionsDenied();
            } else {
                for (int j : grantResults) {
                    if (j != PackageManager.PERMISSION_GRANTED) {
                        permissionDenied = true;
                        break;
                    }
                }

                if (permissionDenied) {
                    object.onPermissionsDenied();
                } else {
                    // Permission granted
                    Log.d("Permissions", "Storage 14 permissions granted");
                }
            }
        }
    }
}
