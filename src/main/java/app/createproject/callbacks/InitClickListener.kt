/*
 * Maps one action code to an analytics event followed by a navigation step on InitProjectFragment,
 * and each branch logs before it navigates. Any action other than 0 or 1, negatives included, acts
 * as back.
 */
package app.createproject.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.InitProjectFragment
import util.AppUtils

// Click handler for the init screen: 0 background, 1 create, otherwise back.
internal class InitClickListener(
    private val fragment: InitProjectFragment, private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Case 0: chooseBackground
            0 -> {
                AppUtils.logEvent(fragment, "create_project_click_background", null)
                AppUtils.navigateTo(fragment, R.id.chooseBackgroundFragment, null)
            }

            // Case 1: createFullDraw
            1 -> {
                AppUtils.logEvent(fragment, "create_project_click_create", null)
                // Create does not navigate here; it gives showFullscreenAd an InitRunnable with
                // action 1, which reads the project name, frame rate and background and then opens
                // the canvas.
                AppUtils.showFullscreenAd(fragment, "full_draw", InitRunnable(fragment, 1))
            }

            // Otherwise: backPress
            else -> {
                AppUtils.logEvent(fragment, "create_project_click_back", null)
                AppUtils.popBackStack(fragment)
            }
        }
    }
}
