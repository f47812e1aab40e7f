/*
 * Suspends for 100 ms, then navigates to the create-animation screen with name and fps as
 * arguments; it must be called from a coroutine.
 */
package app.animation.callbacks

import com.evnelia.animation.R
import com.evnelia.animation.ui.createanimation.SetupTemplateAnimationFragment
import util.AppUtils
import kotlinx.coroutines.delay

suspend fun navigateToCreateAnimation(fragment: SetupTemplateAnimationFragment, name: String, fps: Int) {
  delay(100)
  AppUtils.navigateTo(fragment, R.id.createAnimationFragment, CreateAnimationFragmentArgs(name, fps).toBundle())
}
