/*
 * Shows a consent screen with two check boxes and an accept button, and lets the user past it only
 * once both boxes are ticked. On acceptance the click handler writes user_onetime = 1 through
 * MyApplication.editor, opens MainActivity and finishes with a fade. SplashActivity reads that
 * same key to decide whether to show this screen again. A result with request code 100 changes the
 * button text to "Get Started".
 */
package com.raltevo.aitranslator.splashAds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.raltevo.aitranslator.ads.MyApplication;
import com.raltevo.aitranslator.translateapp.MainActivity;
import com.raltevo.aitranslator.translateapp.R;

public class PrivacyTermsActivity extends AppCompatActivity {

    /**
     * Holds this instance so the anonymous click listener can pass the activity, rather than the
     * listener, as the Intent's context.
     */
    private PrivacyTermsActivity activity;
    private CheckBox firstCheck, secondCheck;
    private Button acceptButton;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; any other result leaves the button label as it was.
        if (requestCode == 100) {
            acceptButton.setText("Get Started");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_terms);

        Window window = getWindow();

// let the window draw the system bar background so the status bar color applies:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorlight));

        activity = this;
        firstCheck = (CheckBox) findViewById(R.id.first_check);
        secondCheck = (CheckBox) findViewById(R.id.second_check);
        acceptButton = (Button) findViewById(R.id.accept_button);
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Both boxes must be ticked. With either one unticked, no flag is written, no
                // screen is opened, and a short toast asks the user to tick them.
                if (firstCheck.isChecked() && secondCheck.isChecked()) {

                    // commit() writes synchronously, so the flag is stored before this screen
                    // finishes. The next launch then reads 1 and skips this screen.
                    MyApplication.editor.putInt("user_onetime", 1).commit();

                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                } else {
                    Toast.makeText(getApplicationContext(), "Check above options to continue", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }
}
