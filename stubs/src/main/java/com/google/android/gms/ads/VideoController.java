// Stand-in for the Google Mobile Ads SDK (not served by any registry): the video of an ad (the placeholder ads have none).
package com.google.android.gms.ads;

public final class VideoController {
    private boolean muted;

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean hasVideoContent() {
        return false;
    }
}
