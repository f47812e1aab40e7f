/*
 * Steps a progress label through PercentLabels.percentages on the main thread, waiting 720 ms
 * after each value, so n values take about n × 720 ms.
 */
package app.animation.callbacks

import app.ui2.PercentLabels
import com.evnelia.animation.ui.createanimation.DrawFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PlayFramesCoroutine(val fragment: DrawFragment) {

    suspend fun run() {
        for (percent in PercentLabels.percentages) {
            withContext(Dispatchers.Main) {
                SetTextCoroutine(fragment, percent, null).invokeSuspend(Unit)
            }
            delay(720L)
        }
    }
}
