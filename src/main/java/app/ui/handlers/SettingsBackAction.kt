/*
 * Handles the settings back action: code 0 and every other code log the same back-click event and
 * then pop the back stack, so the action code does not change the result.
 */
package app.ui.handlers

import com.evnelia.animation.ui.SettingsFragment
import util.AppUtils

class SettingsBackAction (val settingsFragment: SettingsFragment, val action: Int):Runnable{
    override fun run() {
        when (action) {
            0 -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_back", null)
                    AppUtils.popBackStack(this)
                }
            }
            else -> {
                settingsFragment.apply {
                    AppUtils.logEvent(this, "settings_click_back", null)
                    AppUtils.popBackStack(this)
                }
            }
        }
    }
}
