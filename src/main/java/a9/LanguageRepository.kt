package a9

import com.evnelia.animation.R
import com.evnelia.animation.model.LanguageApp

/**
 * The languages the app offers, in the order the language screen lists them; each has its texts
 * under res/values-<code>.
 */
object LanguageRepository {
    /**
     * The language code is the key LanguageAdapter uses for identity and selection, so codes must
     * stay unique.
     */
    val languages: List<LanguageApp> = listOf(
        LanguageApp("English", R.drawable.flag_en, "en"),
        LanguageApp("Español", R.drawable.flag_es, "es"),
        LanguageApp("Français", R.drawable.flag_fr, "fr"),
        LanguageApp("Deutsch", R.drawable.flag_de, "de")
    )
}
