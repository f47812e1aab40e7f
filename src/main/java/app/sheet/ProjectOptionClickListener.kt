package app.sheet

import android.view.View

/**
 * A button of the project options sheet: kind 0 delete, 1 rename, 2 duplicate. The sheet closes
 * first, then the action the collection set runs.
 */
class ProjectOptionClickListener(private val sheet: ProjectOptionBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The sheet closes whatever the callbacks are set to.
        sheet.dismiss()
        when (kind) {
            // An unset callback leaves the tap with no effect beyond closing the sheet.
            0 -> sheet.onDelete?.invoke()
            // Every kind other than 0 and 1 duplicates.
            1 -> sheet.onRename?.invoke()
            else -> sheet.onDuplicate?.invoke()
        }
    }
}
