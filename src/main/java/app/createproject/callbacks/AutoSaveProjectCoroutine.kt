/*
 * Runs as a coroutine body that loops until its scope is cancelled. Each pass saves the fragment's
 * project under its name with freshly captured frames, refreshes the sticker list, then suspends
 * before the next pass.
 */
package app.createproject.callbacks

import com.evnelia.animation.ui.createproject.CreateProjectFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AutoSaveProjectCoroutine(
    private val fragment: CreateProjectFragment
) : suspend (CoroutineScope) -> Unit {

    // Saves the project every five seconds while the scope is active
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            fragment.editorViewModel.saveProject(
                fragment.requireContext(),
                fragment.projectName,
                fragment.captureFrames()
            )

            fragment.stickerLazy.value.refresh()

            // delay is cancellable, so cancelling the scope usually ends the loop here instead of
            // waiting for the next isActive check.
            delay(5000L)
        }
    }
}
