package app.animation.flow

import androidx.datastore.preferences.core.Preferences as h_2
import androidx.work.impl.constraints.ConstraintsState as FlowState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener as FlowItemsHolder
import androidx.work.impl.model.WorkSpec as FlowSpec
import kotlinx.coroutines.flow.FlowCollector as i_2

class ResultCollector(
    val mode: Int,
    val target: Any,
    val source: Any
) : i_2<Any?> {
    /**
     * Mode 0 reports each state to the holder for the source spec; any other mode unwraps the
     * payload string under PayloadKeys.KEY.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> (target as FlowItemsHolder).onConstraintsStateChanged(
                source as FlowSpec,
                value as FlowState
            )

            // Forwards the stored value to the wrapped collector.
            else -> (target as i_2<Any?>).emit(
                FlowPayload(
                    (value as h_2)[PayloadKeys.KEY] as String?
                )
            )
        }
    }
}
