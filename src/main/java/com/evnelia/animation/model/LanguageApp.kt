/*
 * Holds one language choice: its name, an Int flag, a code, and a mutable selection mark.
 */
package com.evnelia.animation.model

import androidx.annotation.Keep

@Keep
data class LanguageApp(
    val language: String,
    val flag: Int,
    val languageCode: String,
    var isSelected: Boolean = false
)
