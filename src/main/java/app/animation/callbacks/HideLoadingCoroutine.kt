/*
 * Hides DrawFragment's loading view and shows an error toast; the export path calls it on
 * Dispatchers.Main.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.ui.createanimation.DrawFragment
import util.AppUtils

internal suspend fun hideLoadingCoroutine(fragment: DrawFragment) {
    fragment.binding.loadingView.visibility = View.GONE
    AppUtils.showErrorToast(fragment)
}
