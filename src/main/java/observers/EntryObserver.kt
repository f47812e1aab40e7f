package observers

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator

/**
 * Watches the view of the fragment shown for entry; kind only tells the call sites apart. The
 * navigator's transition bookkeeping is its own (protected) business, so nothing is done here.
 */
class EntryObserver(
    val kind: Int,
    val navigator: FragmentNavigator,
    val entry: NavBackStackEntry
) : LifecycleEventObserver {
    /**
     * Every event is ignored. While this observer stays registered, it keeps navigator and entry
     * reachable.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
