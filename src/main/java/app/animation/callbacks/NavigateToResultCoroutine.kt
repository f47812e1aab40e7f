/*
 * Hides the loading view and opens the draw-complete screen with both exported paths.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.DrawFragment
import util.AppUtils
import java.io.File

internal suspend fun navigateToResultCoroutine(
    fragment: DrawFragment,
    gifFile: File,
    watermarkFile: File
) {
    fragment.binding.loadingView.visibility = View.GONE
    AppUtils.navigateTo(
        fragment,
        R.id.drawCompleteFragment,
        DrawCompleteFragmentArgs(
            gifFile.path,
            watermarkFile.path,
            false,
            false
        ).toBundle()
    )
    // The export job is cancelled only after navigation is started; if no job is set, nothing is
    // cancelled.
    fragment.exportJob?.cancel(null)
}
