package app.animation.flow

import androidx.work.impl.constraints.controllers.ConstraintController as FlowItem

object ClassSimpleNameFunction : (FlowItem<*>) -> String {
    /**
     * Uses the runtime class, so subclasses give their own simple name.
     */
    override fun invoke(it: FlowItem<*>) = it::class.java.simpleName
}
