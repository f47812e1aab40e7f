/*
 * Returns one of three objects tied to a Fragment by numeric code: its arguments Bundle, its host
 * activity, or the fragment itself. Codes not listed fall back to the arguments.
 */
package app.ui.handlers

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentArgsProvider(
    private val action: Int,
    private val fragment: Fragment
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0, 2, 27 -> requireArguments()
            1, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21, 22, 23, 24, 25, 26, 28 -> requireHostActivity()
            3, 10, 20 -> fragment
            else -> requireArguments()
        }

    }

    private fun requireArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    private fun requireHostActivity(): FragmentActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity()
    }

}
