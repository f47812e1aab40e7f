/*
 * Runs one of two onboarding exits chosen by action: 0 asks whether to leave the app, and any
 * other value moves the fragment to the main screen.
 */
package app.onboarding

import app.ui.handlers.ExitDialogFragment
import config.RemoteConfig as PreferenceReader
import com.evnelia.animation.R
import com.evnelia.animation.ui.onboarding.OnboardingFragment
import util.AppUtils

class ExitOrNavigateRunnable(private val fragment: OnboardingFragment, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                // The exit dialog is shown unless the flag is explicitly false
                if (PreferenceReader(17).getBoolean("is_show_dialog_exit_app") != false) {
                    ExitDialogFragment().show(fragment.childFragmentManager, null)
                } else {
                    // If the fragment is detached, activity is null and nothing happens.
                    fragment.activity?.finish()
                }
            }
            else -> {
                AppUtils.navigateTo(fragment, R.id.mainFragment, null)
            }
        }
    }
}
