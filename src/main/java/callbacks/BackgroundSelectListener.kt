/*
 * Function-reference object for a background pick: each invoke logs an event, then passes the
 * picked model to the receiver fragment's view model and returns Unit.
 */
package callbacks

import com.evnelia.animation.model.BackgroundModel
import com.evnelia.animation.ui.background.ChooseBackgroundFragment

import app.animation.viewmodel.BackgroundViewModel



import kotlin.jvm.internal.FunctionReferenceImpl
import util.AppUtils

class BackgroundSelectListener(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        // Both casts throw when value or receiver has another type, and value must not be null.
        val it = value as BackgroundModel
        val receiver = this.receiver as ChooseBackgroundFragment
        AppUtils.logEvent(receiver, "create_project_bg_select_bg", null)
        (receiver.viewModel as BackgroundViewModel).selectBackground(it)
        return Unit
    }
}
