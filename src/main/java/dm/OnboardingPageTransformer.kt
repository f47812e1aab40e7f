package dm

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Fades the onboarding pages as they slide: a page is opaque when centred and fades out over one
 * page width.
 */
class OnboardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Position 0 is centred and ±1 is one page off. For example, -0.25 gives alpha 0.75, and
        // from ±1 outward the page is hidden.
        page.alpha = if (position <= -1f || position >= 1f) 0f else 1f - abs(position)
    }
}
