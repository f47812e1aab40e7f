package app.util

import android.view.View

/**
 * Looks a child view up by id inside a binding's root, as androidx.viewbinding.ViewBindings does,
 * with the id first.
 */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, view: View): View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
}
