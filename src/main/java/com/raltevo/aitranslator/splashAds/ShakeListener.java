/*
 * Click listener that replays its animation on its ImageView; SplashActivity uses it to shake the
 * no-internet image again when the image is tapped.
 */
package com.raltevo.aitranslator.splashAds;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

class ShakeListener implements View.OnClickListener {
    private final ImageView imageView;
    private final Animation animation;

    public ShakeListener(ImageView imageView, Animation animation) {
        this.imageView = imageView;
        this.animation = animation;
    }

    @Override
    public void onClick(View v) {
        imageView.startAnimation(animation);
    }
}
