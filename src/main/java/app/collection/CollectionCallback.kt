/*
 * Routes values from item clicks, view-model observers and sort changes to fragment actions,
 * choosing the action by the index fixed at construction. Index 0 opens a selected animation, 1
 * and 2 replace the project or collection list, 3 re-sorts both lists, 4 opens a project for
 * editing, and any other index shows the project options sheet. Each cast in invoke assumes the
 * caller passes the value type that matches its index.
 */
package app.collection

import androidx.core.view.isVisible
import app.animation.callbacks.DrawCompleteFragmentArgs
import app.createproject.callbacks.CreateProjectFragmentArgs
import app.model.Project
import app.sheet.ProjectOptionBottomSheet
import com.evnelia.animation.R
import com.evnelia.animation.model.SortOrder
import kotlin.jvm.internal.Lambda

class CollectionCallback(
    private val fragment: CollectionListFragment,
    private val index: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val v = value as String
                fragment.logEvent("collection_select_animation")
                // The selected string is passed as both of the first two arguments.
                fragment.navigate(R.id.drawCompleteFragment, DrawCompleteFragmentArgs(v, v, true, false).toBundle())
            }
            1, 2 -> fragment.updateList(value as List<Project>)
            3 -> sortLists(value as SortOrder?)
            4 -> {
                val project = value as Project
                fragment.logEvent("collection_select_animation_project")
                fragment.navigate(
                    R.id.createProjectFragment,
                    CreateProjectFragmentArgs(project.name, "androidData/background2.0/BG_1.png", 6, true).toBundle()
                )
            }
            else -> {
                // The sheet's three actions share this project, and ProjectAction indexes 1, 2 and
                // 3 rename it, duplicate it and ask before deleting it.
                val project = value as Project
                try {
                    val sheet = ProjectOptionBottomSheet()
                    sheet.onRename = ProjectAction(fragment, project, 1)
                    sheet.onDuplicate = ProjectAction(fragment, project, 2)
                    sheet.onDelete = ProjectAction(fragment, project, 3)
                    sheet.show(fragment.childFragmentManager, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.showErrorMessage()
                }
            }
        }
    }

    private fun CollectionListFragment.updateList(items: List<Project>) {
        // The empty-state view shows only while the incoming list has no items.
        binding.layoutEmptyState.isVisible = items.isEmpty()
        // index 1 feeds the project list, index 2 the collection list
        if (index == 1) projectAdapter.submitList(items) else collectionAdapter.submitList(items)
    }

    private fun sortLists(sortOrder: SortOrder?) {
        try {
            // Copies are sorted so that the adapters' current lists are not reordered in place.
            // Both copies are submitted even when no order applies.
            val pItems = ArrayList(fragment.projectAdapter.getCurrentList())
            val cItems = ArrayList(fragment.collectionAdapter.getCurrentList())

            when (sortOrder) {
                SortOrder.OLDEST -> {
                    // Projects sort ascending by createdAt and collections by date, so createdAt 5
                    // and 2 become 2, 5. NEWEST swaps the operands to get descending order.
                    if (pItems.size > 1) pItems.sortWith(Comparator { a, b -> a.createdAt.compareTo(b.createdAt) })
                    if (cItems.size > 1) cItems.sortWith(Comparator { a, b -> a.date.compareTo(b.date) })
                }
                SortOrder.NEWEST -> {
                    if (pItems.size > 1) pItems.sortWith(Comparator { a, b -> b.createdAt.compareTo(a.createdAt) })
                    if (cItems.size > 1) cItems.sortWith(Comparator { a, b -> b.date.compareTo(a.date) })
                }
                SortOrder.A_TO_Z -> {
                    // Alphabetical orders sort only the collection list, comparing path strings.
                    // The project list is resubmitted in its current order.
                    if (cItems.size > 1) cItems.sortWith(Comparator { a, b -> a.path.compareTo(b.path) })
                }
                SortOrder.Z_TO_A -> {
                    if (cItems.size > 1) cItems.sortWith(Comparator { a, b -> b.path.compareTo(a.path) })
                }
                else -> { /* leave unchanged */ }
            }
            fragment.projectAdapter.submitList(pItems)
            fragment.collectionAdapter.submitList(cItems)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.showErrorMessage()
        }
    }
}
