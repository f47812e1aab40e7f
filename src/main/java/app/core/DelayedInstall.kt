package app.core

import android.content.Context
import androidx.profileinstaller.ProfileInstaller

/**
 * Posted by the profile installer's start-up (DispatchRunnable kind 5): writes the app's
 * baseline profile off the main thread.
 */
class DelayedInstall(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        // A new thread each run, so the caller's thread is not held up by the write.
        Thread { ProfileInstaller.writeProfile(context) }.start()
    }
}
