/*
 * Runs once to leave the create-project screen for the draw-complete screen. It hides the loading
 * overlay, then navigates with the source and target file paths and two fixed flags packed into
 * the destination's argument bundle.
 */
package app.createproject.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import app.animation.callbacks.DrawCompleteFragmentArgs
import java.io.File
import kotlinx.coroutines.CoroutineScope

class NavigateToDrawCompleteCoroutine(
    private val fragment: CreateProjectFragment,
    private val sourceFile: File,
    private val targetFile: File
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // The overlay is hidden before navigating, so it is not left visible on this fragment.
        fragment.binding.loadingView.visibility = View.GONE

        val sourcePath = sourceFile.path
        val targetPath = targetFile.path
        util.AppUtils.navigateTo(
            fragment,
            R.id.drawCompleteFragment,
            DrawCompleteFragmentArgs(
                sourcePath,
                targetPath,
                false,
                true
            ).toBundle()
        )
    }
}
