package app.animation.flow

import androidx.work.impl.constraints.OnConstraintsStateChangedListener as FlowItemsHolder
import androidx.work.impl.constraints.WorkConstraintsTracker as FlowItemList
import androidx.work.impl.model.WorkSpec as FlowSpec
import kotlinx.coroutines.CoroutineScope as z_2
import kotlinx.coroutines.flow.Flow as FlowBase

class SpecFilteredFlow(
    val tracker: FlowItemList,
    val spec: FlowSpec,
    val holder: FlowItemsHolder
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Combines the states of every tracked constraint that matches the spec, as one distinct
        // flow (WorkConstraintsTracker.track).
        val flow: FlowBase<*> = tracker.track(spec)
        // Every collected state goes to the holder tagged with this spec.
        flow.collect(ResultCollector(0, holder, spec))
    }
}
