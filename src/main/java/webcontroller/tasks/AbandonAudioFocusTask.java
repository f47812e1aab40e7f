/*
 * Gives up audio focus on the stored AudioManager, printing any Throwable so the runnable never
 * throws to whoever runs it.
 */
package webcontroller.tasks;

import android.media.AudioManager;

public final class AbandonAudioFocusTask implements Runnable {

    public AudioManager audioManager;

    @Override
    public void run() {
        try {
            audioManager.abandonAudioFocus(null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
