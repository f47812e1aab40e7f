/*
 * Sends a button click to the brush settings sheet: kind 0 applies the choice, and any other kind
 * opens the color picker.
 */
package app.sheet

import android.view.View

class BrushClickListener(private val kind: Int, private val owner: BrushSettingFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.applyChanged()
            else -> owner.showColorPicker()
        }
    }
}
