/*
 * Acts as the launch screen: it checks connectivity, waits, optionally requests an interstitial,
 * and then routes on. checkNetworkAndLoadAd either posts a 5-second task on the shared handler or,
 * when offline, shows a retry dialog whose refresh button runs the check again. The delayed task
 * starts an interstitial load with a SplashInterstitialCallback; when ads are removed, or when
 * anything throws, it calls navigateNext instead. navigateNext runs only once per instance: it
 * starts the other ad loads and the AppLovin SDK, then opens the terms screen or MainActivity
 * depending on the stored user_onetime flag. onDestroy clears the handler so the delayed task
 * cannot run after the screen is gone.
 */
package com.raltevo.aitranslator.splashAds;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.raltevo.aitranslator.ads.MyApplication;
import com.raltevo.aitranslator.translateapp.MainActivity;
import com.raltevo.aitranslator.translateapp.R;

import adcallback.SplashInterstitialCallback;

import adhelper.AppLovinInitListener;

import admanager.InterstitialAdManager;

public class SplashActivity extends AppCompatActivity {
    /**
     * Counts calls to navigateNext. Only the call that raises it to 1 does anything, so a second
     * caller cannot start the next screen twice.
     */
    private int launchCount = 0;
    /**
     * Assigned only inside the delayed task, and only when getAdsRemoved() is 0; otherwise it
     * stays null. It is the load callback passed to InterstitialAd.load.
     */
    public SplashInterstitialCallback interstitialAd;
    private final Handler handler = new Handler();



    public void navigateNext() {
        if (++launchCount == 1) {
            // With getAdsRemoved() at 0, the three InterstitialAdManager loads run, and the
            // AppLovin SDK is given "max" as its mediation provider before it is initialised.
            // Otherwise this step is skipped and the routing below still happens.
            if (MyApplication.getAdsRemoved() == 0) {
                InterstitialAdManager.getInstance().loadAdmobAd(SplashActivity.this);
                InterstitialAdManager.getInstance().loadFacebookAd(SplashActivity.this);
                InterstitialAdManager.getInstance().loadMaxAd(SplashActivity.this);
                AppLovinSdk.getInstance(SplashActivity.this).setMediationProvider("max");
                AppLovinSdk.initializeSdk(SplashActivity.this, new AppLovinInitListener());
            }


            // The flag reads as the default 0 until PrivacyTermsActivity writes 1. Example: a
            // first launch reads 0 and goes to the terms screen; after acceptance it reads 1 and
            // goes straight to MainActivity.
            if (Integer.valueOf(MyApplication.sharedPreferences.getInt("user_onetime",0)) == 0) {
                startActivity(new Intent(SplashActivity.this, PrivacyTermsActivity.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }else {

                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        }
    }


    private void checkNetworkAndLoadAd() {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo() returns null when no network is active, so a null result and a
        // network that is not connected both leave isConnected false.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            isConnected = true;
        }

        if (isConnected) {
            // The runnable runs 5000 ms later on the looper of the thread that created the
            // handler, here the main thread that runs onCreate.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (MyApplication.getAdsRemoved() == 0) {
                            interstitialAd = new SplashInterstitialCallback(SplashActivity.this);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            String id = "YOUR_ADMOB_INTERSTITIAL_ID";
                            InterstitialAd.load(SplashActivity.this, id, new AdRequest(builder), interstitialAd);

                        } else {
                            navigateNext();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        navigateNext();
                    }
                }
            }, 5000);


        } else {

            // Not cancelable, so the back key and outside taps do not close it; the user must
            // choose refresh or exit.
            final Dialog dialog = new Dialog(SplashActivity.this, R.style.DialogTheme);
            dialog.setContentView(R.layout.no_internet);
            dialog.setCancelable(false);

            CardView refresh = dialog.findViewById(R.id.refresh);
            CardView exit = dialog.findViewById(R.id.exit);

            ImageView nonet = dialog.findViewById(R.id.img);

            Animation shake = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.shake);
            nonet.startAnimation(shake);

            final ImageView imageView = (ImageView) nonet;
            imageView.setOnClickListener(new ShakeListener(imageView, shake));

            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Runs the whole check again before dismissing this dialog. If the device is
                    // still offline, a new dialog appears, and only then does this one close.
                    checkNetworkAndLoadAd();
                    dialog.dismiss();
                }
            });

            exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    finish();
                    // Ends the whole process after finishing this activity, not just this screen.
                    System.exit(0);
                }
            });


            dialog.show();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        Window window = getWindow();


// let the window draw the system bar background so the status bar color applies:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorlight));

        // Writes user_balance back to 0 on every creation of this screen, before the network check
        // starts.
        int newCount = 0;
        MyApplication.editor.putInt("user_balance", newCount).commit();
        checkNetworkAndLoadAd();

    }

    @Override
    protected void onDestroy() {
        // A screen left during the delay neither requests the ad nor routes on.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
