/*
 * Marks whether a slide shows its target or hides it.
 */
package com.evnelia.animation.model

import androidx.annotation.Keep

@Keep
enum class SlideType {
    SHOW, HIDE
}
