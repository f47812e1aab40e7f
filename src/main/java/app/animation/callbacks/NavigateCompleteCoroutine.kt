package app.animation.callbacks

import android.view.View
import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment
import util.k_2
import java.io.File

/**
 * Both paths passed on are the same file, so the result screen gets one GIF for the plain and the
 * watermarked slot.
 */
internal suspend fun navigateCompleteCoroutine(fragment: CreateAnimationFragment, selectedFile: File) {
    with(fragment) {
        binding?.loadingView?.visibility = View.GONE
        k_2.j(
            this,
            R.id.drawCompleteFragment,
            DrawCompleteFragmentArgs(
                selectedFile.path,
                selectedFile.path, false, false
            ).toBundle()
        )
    }
}
