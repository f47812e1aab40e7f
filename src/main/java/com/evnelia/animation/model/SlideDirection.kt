/*
 * Lists four slide directions, two vertical and two horizontal.
 */
package com.evnelia.animation.model

import androidx.annotation.Keep

@Keep
enum class SlideDirection {
    UP, DOWN, LEFT, RIGHT
}
