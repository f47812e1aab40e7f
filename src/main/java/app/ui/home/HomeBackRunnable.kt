/*
 * Runs one of two home-screen actions chosen by kind. Kind 0 handles back navigation: it logs the
 * event, then either shows an exit dialog or finishes the activity. Kind 1 rebuilds the home list
 * once remote config is ready.
 */
package app.ui.home

import com.evnelia.animation.ui.home.HomeFragment
import config.RemoteConfig
import util.AppUtils
import app.ui.handlers.ExitDialogFragment

class HomeBackRunnable(val homeFragment: HomeFragment, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val defaultValue = HomeFragment.defaultValue
                AppUtils.logEvent(homeFragment, "home_click_back", null)
                val isShowDialogExitApp =
                    RemoteConfig(17).getBoolean("is_show_dialog_exit_app")
                // A missing flag (null) counts as true, so the exit dialog is the default. The
                // activity is finished only when the flag is explicitly false.
                if (isShowDialogExitApp == null || isShowDialogExitApp) {
                    ExitDialogFragment().show(homeFragment.childFragmentManager, null);
                } else {
                    val activity = homeFragment.activity
                    activity?.finish()
                }
            }
            else -> {
                val defaultValue = HomeFragment.defaultValue
                homeFragment.setupRecyclerView()
            }
        }
    }
}
