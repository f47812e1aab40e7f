/*
 * Routes ViewPager2 page events to one of several targets, chosen by the integer kind given at
 * construction. The kind decides how target is cast: to a list of callbacks to fan out to, a
 * CircleIndicator, a collection screen with tab buttons, a fragment lifecycle enforcer, or one of
 * two onboarding screens. Each override switches on kind and ignores kinds it has no branch for,
 * so the screen kinds react only to page selection. The no-argument constructor yields a fan-out
 * dispatcher.
 */
package androidx.viewpager2.adapter

import util.AppUtils
import indicator.CircleIndicator
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import com.evnelia.animation.R
import databinding.CollectionTabsBinding
import y8.FragmentOnboardingBinding
import y8.FragmentOnboardWithoutAdsBinding
import com.evnelia.animation.ui.collection.CollectionFragment
import com.evnelia.animation.ui.onboarding.OnboardingFragment
import com.evnelia.animation.ui.onboarding.OnboardingWithoutAdsFragment
import java.util.ArrayList
import java.util.ConcurrentModificationException

/**
 * target must have the type its kind casts to, otherwise the first matching event throws
 * ClassCastException.
 */
class PageCallbackDispatcher(
    val target: Any,
    val kind: Int
) : OnPageChangeCallback() {
    /**
     * Kind 1 over an empty list with initial capacity 3.
     */
    constructor(): this(ArrayList<OnPageChangeCallback>(3), 1)
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        when (kind) {
            // Forwards the event to each callback in list order.
            1 -> try {
                (target as List<OnPageChangeCallback>).forEach { callback ->
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (ex: ConcurrentModificationException) {
                // A callback that changes the list during iteration surfaces as
                // IllegalStateException, with the original exception as its cause.
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    ex
                )
            }
            5 -> (target as CircleIndicator).let { target ->
                val selectedPosition = if (target.itemCount != 0)
                    position % target.itemCount else
                    0
                target.updatePosition(positionOffset, selectedPosition)
            }
            else -> {}
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            1 -> try {
                (target as List<OnPageChangeCallback>).forEach { callback ->
                    callback.onPageSelected(position)
                }
            } catch (ex: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    ex
                )
            }
            // Pages 0 and 1 check the matching tab button; any other position changes nothing.
            2 -> when (position) {
                0 -> (target as CollectionFragment).run {
                    (binding!! as CollectionTabsBinding).buttonProject.isChecked = true
                }
                1 -> (target as CollectionFragment).run {
                    (binding!! as CollectionTabsBinding).buttonTemplate.isChecked = true
                }
                else -> {}
            }
            // Both page selection and scroll state changes make the enforcer recompute fragment
            // max lifecycles, passing false.
            0 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            3 -> (target as OnboardingFragment).run target@ {
                // pageEnabled is a per-page once flag: the show event is logged on a page's first
                // selection, then cleared.
                if (pageEnabled[position]) {
                    AppUtils.logEvent(this, "onboarding_show_$position", null)
                    pageEnabled[position] = false
                }
                // Content is shown only when the adapter has an item at this position, and the
                // change is posted to run later through the root layout.
                pagerAdapter?.let { it.onboardingItems.value }?.getOrNull(position)?.let { item ->
                    (binding!! as FragmentOnboardingBinding).rootLayout.post { setContentVisible(newValue = true, withTransition = true) }
                }
            }
            4 -> (target as OnboardingWithoutAdsFragment).run target@ {
                if (pageEnabled[position]) {
                    AppUtils.logEvent(this, "onboarding_show_$position", null)
                    pageEnabled[position] = false
                }
                // Page 0 gets the next label and first description, page 1 the start label; other
                // pages keep their current texts.
                when (position) {
                    0 -> (binding!! as FragmentOnboardWithoutAdsBinding).run {
                        actionButton.text = getString(R.string.next_text)
                        descriptionText.text = getString(R.string.description_onboarding_1_text)
                        titleText.text = getString(R.string.animation_text)
                    }
                    1 -> (binding!! as FragmentOnboardWithoutAdsBinding).run {
                        actionButton.text = getString(R.string.start_text)
                        descriptionText.text = getString(R.string.description_onboarding_3_text)
                        titleText.text = getString(R.string.my_creations_text)
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            1 -> try {
                (target as List<OnPageChangeCallback>).forEach { callback ->
                    callback.onPageScrollStateChanged(state)
                }
            } catch (ex: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    ex
                )
            }
            0 -> (target as FragmentStateAdapter.FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            else -> {}
        }
    }
}
