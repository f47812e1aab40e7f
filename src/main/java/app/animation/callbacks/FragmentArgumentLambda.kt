/*
 * Supplies a value from a fragment by type code. Codes 1, 3, 6 and any unlisted code return the
 * arguments bundle, throwing IllegalStateException when it is null; 8 returns the fragment; the
 * rest return its activity.
 */
package app.animation.callbacks

import androidx.fragment.app.Fragment

class FragmentArgumentLambda(private val type: Int, private val fragment: Fragment) : () -> Any? {
  override fun invoke(): Any? {
    return when (type) {
      1, 3, 6 -> {
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      }
      0, 2, 4, 5, 7, 9, 10 -> {
        fragment.requireActivity()
      }
      8 -> {
        fragment
      }
      else -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
  }
}
