package app.work.progress

import consent.ConsentShowCoroutine
import consent.LoadingScreenConsentAction
import consent.ShowLoadingScreenAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine launches for Java callers (mask 2: default start), and the Pangle SDK's region index
 * (0 Singapore, 1 Virginia) read by the SDK's setting task.
 */
object CoroutineBuilders {
    @JvmField
    var regionIndex = 0

    /**
     * Always uses the default start with the given context, whatever mask holds. The Job is a
     * child of scope's job and is cancelled with it.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, action: ShowLoadingScreenAction, mask: Int): Job =
        scope.launch(context) { action() }

    /**
     * Same as above for a LoadingScreenConsentAction.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, action: LoadingScreenConsentAction, mask: Int): Job =
        scope.launch(context) { action.invoke() }

    /**
     * Same as above for a ConsentShowCoroutine.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext, action: ConsentShowCoroutine, mask: Int): Job =
        scope.launch(context) { action() }
}
