/*
 * Runs one project operation picked by index: delete its folder, open a rename dialog, copy it, or
 * ask for delete confirmation. The confirmation dialog is given an index-0 instance, so a delete
 * chosen from the options sheet goes through that dialog first. Delete and copy then ask the view
 * model to refresh.
 */
package app.collection

import app.actions.ProjectRenameAction
import app.dialogs.ConfirmDeleteProjectDialog
import app.dialogs.RenameProjectDialog
import app.model.Project
import java.io.File
import kotlin.jvm.internal.Lambda

class ProjectAction(private val fragment: CollectionListFragment, private val project: Project, private val index: Int) : Lambda<Unit>(0), () -> Unit {

    /**
     * Builds the delete action that serves as the confirm callback.
     */
    constructor(project: Project, fragment: CollectionListFragment) : this(fragment, project, 0)

    override fun invoke() {
        when (index) {
            0 -> {
                val path = project.path
                try {
                    File(path).deleteRecursively()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The refresh runs whether or not the deletion threw.
                fragment.viewModel?.refresh()
            }
            1 -> {
                val name = project.name
                val dialog = RenameProjectDialog()
                dialog.setOnRename(ProjectRenameAction(6, fragment, project))
                dialog.setProjectName(name)
                dialog.show(fragment.childFragmentManager, null)
            }
            2 -> {
                fragment.logEvent("collection_duplicate_project")
                val context = fragment.requireContext()
                val path = project.path
                val name = project.name
                try {
                    val file = File(path)
                    val newFilePath = context.getUniqueFile("Copy-$name")
                    // copyRecursively without overwrite throws if the target already exists. The
                    // error is only printed, and the refresh still runs.
                    file.copyRecursively(File(newFilePath))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.viewModel?.refresh()
            }
            else -> {
                fragment.logEvent("collection_delete_project")
                val action = ProjectAction(project, fragment)
                val dialog = ConfirmDeleteProjectDialog()
                dialog.setOnConfirm(action)
                dialog.show(fragment.childFragmentManager, null)
            }
        }
    }
}
