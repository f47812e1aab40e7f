/*
 * Adapts flow emissions to one of two receivers picked by mode. Mode 0 reports each constraints
 * state to a listener for the source work spec. Any other mode reads the payload string from a
 * preferences snapshot and rewraps it for a downstream collector.
 */
package app.animation.flow

import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    val mode: Int,
    val target: Any,
    val source: Any
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The casts are unchecked when the object is built, so a wrong target or source type
            // fails only at the first emission.
            0 -> (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(
                source as WorkSpec,
                value as ConstraintsState
            )

            // Forwards the stored value to the wrapped collector.
            else -> (target as FlowCollector<Any?>).emit(
                FlowPayload(
                    (value as Preferences)[PayloadKeys.KEY] as String?
                )
            )
        }
    }
}
