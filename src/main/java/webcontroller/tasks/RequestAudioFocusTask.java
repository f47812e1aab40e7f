/*
 * Requests transient audio focus on the music stream without a listener, ignoring the result and
 * printing any Throwable.
 */
package webcontroller.tasks;

import android.media.AudioManager;

public final class RequestAudioFocusTask implements Runnable {

    public AudioManager audioManager;

    @Override
    public void run() {
        try {
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
