package app.fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource as a Typeface; 0 (no font chosen) or a missing font gives null. Its
 * importers named it fonts.FontLoader; a top-level fonts/ folder of classes hides Robolectric's
 * fonts/ assets on the classpath, so it lives in app.fonts.
 */
object FontLoader {
    /**
     * 0 is never a valid resource id, so it is checked before the lookup instead of being passed
     * on.
     */
    @JvmStatic
    fun load(fontRes: Int, context: Context): Typeface? =
        if (fontRes == 0) null else ResourcesCompat.getFont(context, fontRes)
}
