/*
 * Sends a button click to the bucket settings sheet: kind 0 opens the color picker, and any other
 * kind applies the color.
 */
package app.sheet

import android.view.View

class BucketClickListener(private val kind: Int, private val owner: BucketSettingFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> owner.showColorPicker()
            else -> owner.applyChanged()
        }
    }
}
