/*
 * Returns a new AnimationModel built with its no-argument constructor on every call.
 */
package app.animation.callbacks

import model.AnimationModel

object NewAnimationModelFactory : () -> Any {
  override fun invoke(): Any = AnimationModel()
}
