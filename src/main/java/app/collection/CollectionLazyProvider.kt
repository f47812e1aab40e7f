/*
 * Builds the values behind the fragment's lazy properties, selected by index: the project adapter,
 * the parent's view model, or the collection adapter.
 */
package app.collection

import animation.adapter.ProjectListAdapter as CollectionAdapter
import app.adapter.ProjectAdapter
import app.animation.viewmodel.CollectionUiState
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CollectionLazyProvider(
    private val fragment: CollectionListFragment,
    private val index: Int
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                ProjectAdapter(CollectionCallback(fragment, 0))
            }
            1 -> {
                // shared with the parent fragment, absent when there is none
                fragment.parentFragment?.getViewModel<CollectionUiState>()
            }
            else -> {
                // The first callback opens a tapped project for editing, and the second shows its
                // options sheet.
                CollectionAdapter(CollectionCallback(fragment, 4), CollectionCallback(fragment, 5))
            }
        }
    }
}
