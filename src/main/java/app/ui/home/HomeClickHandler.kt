/*
 * Handles two home-screen click callbacks as a function reference bound to a HomeFragment. Kind 0
 * handles a "see more" tap on a CategoryAnimationPackV12. It logs the tap and navigates to
 * detailTemplateFragment with the pack list and title in a Bundle. Any other kind handles a single
 * AnimationPack. It logs the category and title, then passes the follow-up work to a full-screen
 * ad call.
 */
package app.ui.home

import android.os.Bundle
import app.core.DispatchRunnable
import com.evnelia.animation.R
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.CategoryAnimationPackV12
import com.evnelia.animation.ui.home.HomeFragment
import kotlin.jvm.internal.FunctionReference
import util.AppUtils
import app.ui.handlers.DetailTemplateFragmentArgs as DetailTemplateArgs

/**
 * The reflected name and signature depend on kind: kind 1 reports onCLickItem taking an
 * AnimationPack, and every other kind reports onClickSeeMore taking a CategoryAnimationPackV12.
 */
class HomeClickHandler(receiver: HomeFragment, val kind: Int) : Function1<Any?, Any?>, FunctionReference(
    1,
    receiver,
    HomeFragment::class.java,
    if (kind != 1) "onClickSeeMore" else "onCLickItem",
    if (kind != 1) "onClickSeeMore(Lcom/evnelia/animation/model/CategoryAnimationPackV12;)V" else "onCLickItem(Lcom/evnelia/animation/model/AnimationPack;)V",
    0
) {
    override fun invoke(any:Any?,){
        when (kind) {
            0 -> {
                // If a caller passes another type, this cast throws ClassCastException.
                val animationPack = any as CategoryAnimationPackV12
                val homeFragment = this.receiver as HomeFragment
                val defaultValue = HomeFragment.defaultValue
                AppUtils.logEvent(
                    homeFragment,
                    "home_click_see_more",
                    hashMapOf(
                        Pair("animation", animationPack.title),
                    )
                )

                // The args object only collects the array and the title. Its values are then
                // copied into the Bundle under the keys "animationPack" and "title", which are
                // what the navigation target receives.
                val detailTemplateArgs = DetailTemplateArgs(
                    animationPack.listAnimationPack.toTypedArray(),
                    animationPack.title
                )

                val bundle = Bundle()
                val array = detailTemplateArgs.animationPack;
                bundle.putParcelableArray("animationPack", array)
                val id = R.id.detailTemplateFragment
                val title = detailTemplateArgs.title
                bundle.putString("title", title)
                AppUtils.navigateTo(homeFragment, id, bundle)
            }
            else -> {
                val animationPack: AnimationPack = any as AnimationPack
                val homeFragment =  this.receiver as HomeFragment
                val defaultValue = HomeFragment.defaultValue
                AppUtils.logEvent(
                    homeFragment,
                    "home_select_animation",
                    hashMapOf(
                        Pair("category", animationPack.category),
                        Pair("animation", animationPack.title)
                    )
                )

                // The DispatchRunnable carrying the fragment and the chosen pack is not run here.
                // It goes to showFullscreenAd with placement "full_home".
                AppUtils.showFullscreenAd(homeFragment, "full_home", DispatchRunnable(25, homeFragment, animationPack))

            }
        }
    }

}
