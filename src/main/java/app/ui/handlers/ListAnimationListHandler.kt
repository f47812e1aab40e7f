/*
 * Receives a loaded list and pushes it into one of ListAnimationPackFragment's two adapters,
 * chosen by code. Code 0 treats the list as CategoryAnimationPackV12 and submits it to
 * categoryAdapter as it is. Any other code treats it as AnimationPack, groups it by category and
 * submits the groups to packAdapter. In both paths the loading view stays visible while the list
 * is empty.
 */
package app.ui.handlers

import android.view.View
import com.evnelia.animation.model.AnimationPack
import com.evnelia.animation.model.CategoryAnimationPack
import com.evnelia.animation.model.CategoryAnimationPackV12
import com.evnelia.animation.ui.ListAnimationPackFragment

class ListAnimationListHandler(
    private val fragment: ListAnimationPackFragment,
    private val action: Int
) : (List<*>) -> Unit {

    override fun invoke(value: List<*>) {
        when (action) {
            0 -> updateList(value as List<CategoryAnimationPackV12>, fragment)
            else -> updateCategoryList(value as List<AnimationPack>, fragment)
        }
    }

    private fun updateCategoryList(it: List<AnimationPack>, listAnimationPackFragment: ListAnimationPackFragment) {
        listAnimationPackFragment.binding!!.loadingView.visibility =
            if (it.isEmpty()) View.VISIBLE else View.GONE
        // group the packs by category, keeping the order of first appearance
        val categoryList = mutableListOf<String>()
        val categoryAnimationPackList = arrayListOf<CategoryAnimationPack>()
        // categoryList holds the titles of groups already created, so a repeated category goes
        // into the existing group. Example: packs in categories A, B, A give two groups, A with
        // the first and third pack and B with the second.
        it.forEach { animationPack ->
            if (categoryList.contains(animationPack.category)) {
                categoryAnimationPackList.find { categoryAnimationPack ->
                    categoryAnimationPack.title == animationPack.category
                }?.listAnimationPack?.add(animationPack)
            } else {
                categoryList.add(animationPack.category)
                categoryAnimationPackList.add(
                    CategoryAnimationPack(
                        animationPack.category, arrayListOf(animationPack)
                    )
                )
            }
        }
        listAnimationPackFragment.packAdapter.submitList(
            categoryAnimationPackList
        )
    }

    private fun updateList(animation: List<CategoryAnimationPackV12>, listAnimationPackFragment: ListAnimationPackFragment) {
        listAnimationPackFragment.binding!!.loadingView.visibility =
            if (animation.isEmpty()) View.VISIBLE else View.GONE
        listAnimationPackFragment.categoryAdapter.submitList(
            animation
        )
    }

}
