package delegate

import androidx.fragment.app.Fragment

/**
 * The owner whose store a shared view model lives in: the fragment's activity, whatever the kind
 * (kind only tells the call sites apart).
 */
class ViewModelOwnerProvider(private val kind: Int, private val fragment: Fragment) : () -> Any? {
    /**
     * requireActivity throws IllegalStateException while the fragment is not attached to an
     * activity.
     */
    override fun invoke(): Any? = fragment.requireActivity()
}
