/*
 * Returns a constraint controller's runtime class simple name as a reusable function object.
 */
package app.animation.flow

import androidx.work.impl.constraints.controllers.ConstraintController

object ClassSimpleNameFunction : (ConstraintController<*>) -> String {
    override fun invoke(it: ConstraintController<*>) = it::class.java.simpleName
}
