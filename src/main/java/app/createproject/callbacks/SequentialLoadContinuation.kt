/*
 * Steps through LoadingMessages.percentages in order, switching to the main thread only for each
 * setTitle call and suspending 720 ms after every item, the last included.
 */
package app.createproject.callbacks

import com.evnelia.animation.ui.createproject.CreateProjectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.ui2.PercentLabels as LoadingMessages

// Shows each loading message on the main thread, 720 ms apart.
internal suspend fun sequentialLoad(fragment: CreateProjectFragment) {
    for (item in LoadingMessages.percentages) {
        withContext(Dispatchers.Main) {
            fragment.setTitle(item)
        }
        delay(720L)
    }
}
