package app.animation.flow

import h1.h_2
import um.i_2

class ResultCollector(
    val mode: Int,
    val target: Any,
    val source: Any
) : i_2<Any?> {
    /**
     * Mode 0 reports each state to the holder for the source spec; any other mode unwraps the
     * payload string under PayloadKeys.KEY.
     */
    override suspend fun d(value: Any?) {
        when (mode) {
            0 -> (target as FlowItemsHolder).onStateChanged(
                source as FlowSpec,
                value as FlowState
            )

            // Forwards the stored value to the wrapped collector.
            else -> (target as i_2<Any?>).d(
                FlowPayload(
                    (value as h_2).a(PayloadKeys.KEY) as String?
                )
            )
        }
    }
}
