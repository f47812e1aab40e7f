/*
 * Supplies one of three values for DetailTemplateFragment by code: 0 a new AnimationPackAdapter2,
 * 1 the fragment's animationPacks, any other value its title.
 */
package app.ui.handlers

import animation.adapter.AnimationPackAdapter2
import app.lambdas.SwitchLambda
import com.evnelia.animation.ui.DetailTemplateFragment

class DetailTemplateLazy(
    private val fragment: DetailTemplateFragment,
    private val action: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (action) {
            0 -> AnimationPackAdapter2(SwitchLambda(fragment, 9))
            1 -> fragment.animationPacks
            else -> fragment.title
        }
    }

}
