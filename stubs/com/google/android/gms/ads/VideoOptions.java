// Stand-in for the AdMob video options and their builder.
package com.google.android.gms.ads;

public class VideoOptions {
    public VideoOptions(Builder builder) {
    }

    public static class Builder {
        public boolean startMuted;
    }
}
