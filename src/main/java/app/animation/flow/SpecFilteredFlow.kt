package app.animation.flow

import app.lambdas.y_2
import rm.z_2
import um.c0_2
import um.g_2
import um.k_2
import um.l_2
import um.h_2 as FlowBase

class SpecFilteredFlow(
    val tracker: FlowItemList,
    val spec: FlowSpec,
    val holder: FlowItemsHolder
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Combines the blocks of every tracked item that matches the spec; an empty match gives an
        // empty array.
        val combined = y_2(
            tracker.items.filter { it.matches(spec) }
                .map { flowItem -> flowItem.block() }
                .toList()
                .toTypedArray(),
            1
        )
        // Only wrap when the flow is neither a state flow nor already distinct with the default settings.
        var flow: FlowBase = combined
        if (flow !is c0_2 && (flow !is g_2 || flow.d !== l_2.d || flow.e !== k_2.d)) {
            flow = g_2(combined)
        }
        // Every collected state goes to the holder tagged with this spec.
        flow.a(ResultCollector(0, holder, spec))
    }
}
