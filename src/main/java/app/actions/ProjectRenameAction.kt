package app.actions

import app.collection.CollectionListFragment
import app.model.Project
import java.io.File

/**
 * Renames the project's folder to the name given (kept in the same folder), then reloads the
 * collection; an empty name, or one that is taken, leaves the project as it was. kind only tells
 * the call sites apart.
 */
class ProjectRenameAction(
    val kind: Int,
    private val fragment: CollectionListFragment,
    private val project: Project
) : (String) -> Unit {
    override fun invoke(newName: String) {
        // Trimmed first, so a name of only spaces counts as empty.
        val name = newName.trim()
        val file = File(project.path)
        val target = File(file.parentFile, name)
        // A blank name, or one already in the folder, skips the rename; the collection still
        // reloads.
        if (name.isNotEmpty() && !target.exists()) {
            file.renameTo(target)
        }
        fragment.viewModel?.refresh()
    }
}
