/*
 * Supplies a new empty SavedStateHandlesVM on every invocation, ignoring the given CreationExtras.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

object SavedStateHandlesVmInitializer : Function1<CreationExtras, Any> {
    override fun invoke(obj: CreationExtras): Any {
        return SavedStateHandlesVM()
    }
}
