package app.font

import android.graphics.Typeface

/**
 * Told when a requested font has been loaded.
 */
abstract class FontLoader {
    /**
     * Receives a loaded typeface, which is never null by its Kotlin type.
     */
    abstract fun onTypefaceReady(typeface: Typeface)
}
