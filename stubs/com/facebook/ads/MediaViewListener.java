// Stand-in for Meta Audience Network SDK MediaViewListener.
package com.facebook.ads;

public interface MediaViewListener {
    void onPlay(com.facebook.ads.MediaView mediaView);
    void onVolumeChange(com.facebook.ads.MediaView mediaView, float volume);
    void onPause(com.facebook.ads.MediaView mediaView);
    void onComplete(com.facebook.ads.MediaView mediaView);
    void onEnterFullscreen(com.facebook.ads.MediaView mediaView);
    void onExitFullscreen(com.facebook.ads.MediaView mediaView);
    void onFullscreenBackground(com.facebook.ads.MediaView mediaView);
    void onFullscreenForeground(com.facebook.ads.MediaView mediaView);
}
