package com.evnelia.animation.model

import androidx.annotation.Keep

/**
 * The start flow chosen by Remote Config (key start_mode), by ordinal: V_A onboarding, V_B language
 * then onboarding, V_C language then main, V_D main.
 */
@Keep
enum class StartMode {
    /**
     * RemoteConfig.startMode looks these up by name, so renaming one breaks that lookup.
     */
    V_A, V_B, V_C, V_D
}
