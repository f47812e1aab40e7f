/*
 * Provides four shared instances that serve as blocks for the androidx Navigation options DSL.
 * navOptionsBlock hands slideAnimBlock to NavOptionsBuilder.anim, and slideAnimBlock then sets
 * four animation resources through applySlideAnim. popUpToBlock marks a popUpTo target as
 * inclusive.
 */
package app.ui2

import androidx.navigation.AnimBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.evnelia.animation.R
import kotlin.jvm.internal.Lambda

// Kinds 0 and 2 set the slide animations, kind 1 applies them to nav options,
// any other kind makes popUpTo inclusive.
class NavOptionsLambda constructor(
    val kind: Int,
    
) : Lambda<Unit>(
    1,
), Function1<Any?, Unit> {
    /**
     * The value is cast to the builder type its kind expects, so passing any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Unit {
        when (this.kind) {
            0 -> {
                (value as AnimBuilder).apply {
                    applySlideAnim(
                        builder = this,
                    )
                }
            }
            // Kind 2 calls the same applySlideAnim as kind 0, so both set identical resources.
            2 -> {
                (value as AnimBuilder).apply {
                    applySlideAnim(
                        builder = this,
                    )
                }
            }
            1 -> {
                (value as NavOptionsBuilder).apply {
                    this.anim(
                        NavOptionsLambda.slideAnimBlock as Function1<AnimBuilder, Unit>,
                    )
                }
            }
            else -> {
                (value as PopUpToBuilder).inclusive = true
            }
        }
        return Unit
    }
    
    /**
     * Navigation plays enter and exit on a forward navigation, and popEnter and popExit when
     * popping back.
     */
    fun applySlideAnim(
        builder: AnimBuilder,
    ) {
        builder.apply {
            this.enter = R.anim.slide_in_right
            this.exit = R.anim.slide_out_left
            this.popEnter = R.anim.slide_in_left
            this.popExit = R.anim.slide_out_right
        }
    }
    
    companion object {
        @JvmField
        val popUpToBlock: NavOptionsLambda = NavOptionsLambda(3)
        @JvmField
        val navOptionsBlock: NavOptionsLambda = NavOptionsLambda(1)
        @JvmField
        val slideAnimBlock: NavOptionsLambda = NavOptionsLambda(0)
        @JvmField
        val slideAnimBlockReverse: NavOptionsLambda = NavOptionsLambda(2)
    }
}
