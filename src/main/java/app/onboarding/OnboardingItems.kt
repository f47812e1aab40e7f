package app.onboarding

import animation.adapter.OnboardingPagerAdapter
import com.evnelia.animation.R
import data.OnboardingItem

/**
 * Builds the onboarding pages of an adapter: three content pages, with a full-screen native ad page
 * before the last one when the pager has no background (the onboarding that shows ads).
 */
class OnboardingItems(private val adapter: OnboardingPagerAdapter) : () -> @JvmSuppressWildcards List<OnboardingItem> {
    override fun invoke(): List<OnboardingItem> {
        val pages = mutableListOf(
            OnboardingItem(R.drawable.img_onboard_1, R.string.onboarding_title_1, R.string.onboarding_message_1, false),
            OnboardingItem(R.drawable.img_onboard_2, R.string.onboarding_title_2, R.string.onboarding_message_2, false),
            OnboardingItem(R.drawable.img_onboard_3, R.string.onboarding_title_3, R.string.onboarding_message_3, false)
        )
        // Only an adapter without a background gets the ad page. The other gets just the three
        // content pages.
        if (!adapter.hasBackground) {
            // Index 2 puts the ad page just before the last content page. The zeros mean it has no
            // image, title or message.
            pages.add(2, OnboardingItem(0, 0, 0, true))
        }
        return pages
    }
}
