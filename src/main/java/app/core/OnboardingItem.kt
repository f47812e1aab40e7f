package app.core

/**
 * The onboarding pages in order; the third is the full-screen native ad page.
 */
enum class OnboardingItem {
    /**
     * Declaration order is the page order; moving FULL_NATIVE_AD moves the ad page.
     */
    FIRST, SECOND, FULL_NATIVE_AD, LAST
}
