// Stands in for Material's package-private TextInputLayout end-icon delegates (clear text, dropdown,
// password toggle) as the merged click/ClickListener uses them.
package textfield

import android.widget.EditText

open class EndIconDelegate(var editText: EditText?) {
    fun refreshIconState() {
        editText?.refreshDrawableState()
    }
}

class ClearTextDelegate(editText: EditText?) : EndIconDelegate(editText)

class PasswordToggleDelegate(editText: EditText?) : EndIconDelegate(editText)

class DropdownDelegate(editText: EditText?) : EndIconDelegate(editText) {
    fun handleIconClick() {
        editText?.performClick()
    }
}
