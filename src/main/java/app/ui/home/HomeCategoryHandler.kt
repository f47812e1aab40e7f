/*
 * Reacts to category data for HomeCategoryFragment, with kind choosing the branch. Kind 1 receives
 * a Boolean, and on true it groups categories in the view model. It then observes the category
 * LiveData with a kind 0 handler. Kind 0 receives the category list and wires a new pager adapter
 * and tab titles into the binding.
 */
package app.ui.home

import animation.adapter.CategoryPagerAdapter as HomeCategoryAdapter
import android.view.View
import data.AnimationCategoryType
import com.evnelia.animation.ui.home.HomeCategoryFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evnelia.animation.databinding.FragmentHomeCategoryBinding
import kotlin.jvm.internal.Lambda
import app.observers.ObserverAdapter

class HomeCategoryHandler(val fragment: HomeCategoryFragment, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(any: Any?): Any {
        when (kind) {
            0 -> {
                val listCategory = any as List<*>
                val defaultValue = HomeCategoryFragment.defaultValue
                val visibility = (fragment.binding as FragmentHomeCategoryBinding).loadingView
                // The loading view stays visible while the list is empty and is hidden once any
                // category arrives.
                visibility.visibility = if (listCategory.isEmpty())View.VISIBLE  else View.GONE
                fragment.adapter = HomeCategoryAdapter(fragment, listCategory)
                (fragment.binding as FragmentHomeCategoryBinding).viewPager.setAdapter(fragment.adapter)
                // Tab titles come from AnimationCategoryType by position. The list order must
                // therefore match the enum order, and a position past the last enum value throws.
                TabLayoutMediator((fragment.binding as FragmentHomeCategoryBinding).tabLayout, (fragment.binding as FragmentHomeCategoryBinding).viewPager) { tab, position -> tab.text = AnimationCategoryType.values()[position].info.title }.attach()
            }
            else -> {
                if (any as Boolean) {
                    val defaultValue = HomeCategoryFragment.defaultValue
                    // Grouping is started before the observer is attached, and nothing happens
                    // when the value is false.
                    fragment.viewModel.groupByCategory()
                    val handler = HomeCategoryHandler(fragment, 0)
                    fragment.viewModel.categories.observe(fragment.viewLifecycleOwner, ObserverAdapter(19, handler))
                }
            }
        }
        return Unit
    }

}
