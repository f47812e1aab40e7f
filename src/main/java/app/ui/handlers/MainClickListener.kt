/*
 * Click listener for MainFragment that navigates by code. Code 0 logs a settings click and opens
 * settingsFragment; any other value opens initProjectFragment without logging. The clicked view is
 * not used.
 */
package app.ui.handlers

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.MainFragment
import util.AppUtils

class MainClickListener(
    private val fragment: MainFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                actionSetting(fragment)
            }
            
            else -> {
                actionDraw(fragment)
            }
        }
    }

    private fun actionSetting(fragment1: MainFragment) {
        AppUtils.logEvent(fragment1, "home_click_settings", null)
        AppUtils.navigateTo(fragment1, R.id.settingsFragment, null)
    }

    private fun actionDraw(fragment: MainFragment) {
        AppUtils.navigateTo(fragment, R.id.initProjectFragment, null)
    }

}
