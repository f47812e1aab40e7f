/*
 * Type 0 returns the fragment's animation pack argument; any other type pops the back stack and
 * returns Unit.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DetailAnimationFragment
import util.AppUtils

class DetailAnimationLambda(private val fragment: DetailAnimationFragment, private val type: Int) : () -> Any? {
  override fun invoke(): Any? {
    return if (type == 0) {
      fragment.args.animationPack
    } else {
      AppUtils.popBackStack(fragment)
      Unit
    }
  }
}
