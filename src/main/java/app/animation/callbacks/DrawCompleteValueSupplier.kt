/*
 * Reads one field of the fragment's navigation arguments chosen by type: watermarked path, plain
 * path, create-project flag, or otherwise isFromCollecton.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DrawCompleteFragment

class DrawCompleteValueSupplier(private val fragment: DrawCompleteFragment, private val type: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (type) {
      0 -> fragment.args.value.gifWithWatermarkPath
      1 -> fragment.args.value.gifPath
      2 -> fragment.args.value.isFromCreateProject
      else -> fragment.args.value.isFromCollecton
    }
  }
}
