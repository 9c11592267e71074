/*
 * Follows the app's own navigation under Robolectric. It starts the launcher activity, lets the
 * main looper run for ten seconds so that delayed work fires, then starts whatever activity that
 * one launched, and repeats until nothing more is launched. The last activity's window is then
 * dumped as visible text and drawn with native graphics into a PNG.
 */
package com.raltevo.aitranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a phone does (an example, not a test): its launcher activity, then each
 * activity that the app asks for; prints the screen shown at the end and saves it to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Each pass asks only the activity just built for its next started intent, so only the
        // first activity that each screen starts is followed; the loop ends on null.
        for (; intent != null; intent = shadowOf(activity).getNextStartedActivity()) {
            // The class is loaded by name from the intent's component, so only explicit intents
            // can be followed. setup drives the activity through create, start, resume and
            // visible.
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            // Ten seconds is enough for the splash's five-second delay to pass and its routing to
            // run.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("Shown: " + activity.getClass().getName());
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // The condition checks instanceof again, so a plain view stops the recursion. isShown
        // looks at ancestors, so text under a hidden parent is skipped.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
