package androidx.lifecycle

import viewmodel.CreationExtras

/**
 * Ignores the extras; each call returns a new SavedStateHandlesVM.
 */
object SavedStateHandlesVmInitializer : Function1<CreationExtras, Any> {
    override fun invoke(obj: CreationExtras): Any {
        return SavedStateHandlesVM()
    }
}
