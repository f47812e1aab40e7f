package app.ui.handlers

import com.evnelia.animation.ui.SettingsFragment
import util.k_2

/**
 * Every action value runs the same two calls. 0 is not treated differently from other values.
 */
class SettingsBackAction (val settingsFragment: SettingsFragment, val action: Int):Runnable{
    override fun run() {
        when (action) {
            0 -> {
                settingsFragment.apply {
                    k_2.A(this, "settings_click_back", null)
                    k_2.l(this)
                }
            }
            else -> {
                settingsFragment.apply {
                    k_2.A(this, "settings_click_back", null)
                    k_2.l(this)
                }
            }
        }
    }
}
