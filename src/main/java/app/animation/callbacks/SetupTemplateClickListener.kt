/*
 * Handles three buttons on the template setup screen by action code. Code 0 checks the project
 * name and starts creation. Code 1 raises the fps picker by one, and any other code lowers it by
 * one, each within the picker's bounds.
 */
package app.animation.callbacks

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import com.evnelia.animation.databinding.SetupTemplateBinding
import com.evnelia.animation.ui.createanimation.SetupTemplateAnimationFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SetupTemplateClickListener(val fragment: SetupTemplateAnimationFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val initialValue = SetupTemplateAnimationFragment.initialValue
                val binding = fragment.binding as SetupTemplateBinding
                // A null or empty name fails the check. Names made only of spaces pass, because
                // the text is not trimmed.
                if (!binding.nameInput.text?.toString().isNullOrEmpty()) {
                val projectName = binding.nameInput.text.toString()
                val value = binding.fpsPicker.value
                // The chosen fps is logged as a string under the key "fps".
                util.AppUtils.logEvent(fragment, "setup_template_click_create", hashMapOf("fps" to value.toString()))
                val activity: Activity? = fragment.getActivity()
                // The keyboard is hidden only when some view in the activity has focus, using that
                // view's window token.
                if (activity?.getCurrentFocus() != null) {
                    val context = fragment.getContext()?.getSystemService("input_method")
                    if (context != null) {
                        val activity2: Activity? = fragment.getActivity()
                        (context as InputMethodManager).hideSoftInputFromWindow(activity2?.getCurrentFocus()?.getWindowToken(), 0)
                    }
                }
                // Navigation runs in a new main-dispatcher scope and uses the name and fps read
                // above, so later edits do not affect it.
                CoroutineScope(Dispatchers.Main).launch {
                    navigateToCreateAnimation(fragment, projectName, value)
                }
            } else {
                // A failed check marks the field with an error and shows a short toast with the
                // same string.
                binding.nameInput.setError(fragment.getString(R.string.enter_your_project_name_text))
                Toast.makeText(MainApplication.instance!!, fragment.getString(R.string.enter_your_project_name_text), Toast.LENGTH_SHORT).show()
            }
        }
            1 -> {
                val initialValue2 = SetupTemplateAnimationFragment.initialValue
                val binding2 = fragment.binding as SetupTemplateBinding
                var value = binding2.fpsPicker.value
                // Example: with value 9 and maxValue 10 the value becomes 10. At 10 it stays
                // unchanged.
                if (value < binding2.fpsPicker.maxValue) {
                    value++
                    binding2.fpsPicker.value = value
                }
            }
            else -> {
                val initialValue3 = SetupTemplateAnimationFragment.initialValue
                val binding3 = fragment.binding as SetupTemplateBinding
                var value2 = binding3.fpsPicker.value
                // Example: with value 2 and minValue 1 the value becomes 1. At 1 it stays
                // unchanged.
                if (value2 > binding3.fpsPicker.minValue) {
                    value2--
                    binding3.fpsPicker.value = value2
                }
            }
        }
    }
}
