package app.animation.flow

import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkConstraintsTracker as FlowItemList
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SpecFilteredFlow(
    val tracker: FlowItemList,
    val spec: WorkSpec,
    val holder: OnConstraintsStateChangedListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Combines the states of every tracked constraint that matches the spec, as one distinct
        // flow (WorkConstraintsTracker.track).
        val flow: Flow<*> = tracker.track(spec)
        // Every collected state goes to the holder tagged with this spec.
        flow.collect(ResultCollector(0, holder, spec))
    }
}
