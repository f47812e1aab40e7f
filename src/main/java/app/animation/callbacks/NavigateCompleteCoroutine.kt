/*
 * Hides the loading view and opens the draw-complete screen for the chosen file.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import util.AppUtils
import java.io.File

internal suspend fun navigateCompleteCoroutine(fragment: CreateAnimationFragment, selectedFile: File) {
    with(fragment) {
        binding?.loadingView?.visibility = View.GONE
        AppUtils.navigateTo(
            this,
            R.id.drawCompleteFragment,
            DrawCompleteFragmentArgs(
                selectedFile.path,
                selectedFile.path, false, false
            ).toBundle()
        )
    }
}
