package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.SetupTemplateAnimationFragment

class SetupTemplateBackRunnable(val fragment: SetupTemplateAnimationFragment, val action: Int) : Runnable {
    override fun run() {
        // Both branches run the same steps, so action does not change the behaviour: log the back
        // event, then call AppUtils.popBackStack.
        when (action) {
            0 -> {
                val initialValue = SetupTemplateAnimationFragment.initialValue
                util.AppUtils.logEvent(fragment, "detail_animation_click_back", null)
                util.AppUtils.popBackStack(fragment)
            }
            else -> {
                val initialValue2 = SetupTemplateAnimationFragment.initialValue
                util.AppUtils.logEvent(fragment, "detail_animation_click_back", null)
                util.AppUtils.popBackStack(fragment)
            }
        }
    }
}
