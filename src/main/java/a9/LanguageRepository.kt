package a9

import com.evnelia.animation.R
import com.evnelia.animation.model.LanguageApp

/**
 * The languages the app offers, in the order the language screen lists them.
 */
object LanguageRepository {
    val languages: List<LanguageApp> = listOf(
        LanguageApp("English", R.drawable.flag_en, "en"),
        LanguageApp("Español", R.drawable.flag_es, "es"),
        LanguageApp("Français", R.drawable.flag_fr, "fr"),
        LanguageApp("Deutsch", R.drawable.flag_de, "de"),
        LanguageApp("Português", R.drawable.flag_pt, "pt"),
        LanguageApp("हिन्दी", R.drawable.flag_hi, "hi"),
        LanguageApp("Bahasa Indonesia", R.drawable.flag_in, "in"),
        LanguageApp("Tiếng Việt", R.drawable.flag_vi, "vi"),
        LanguageApp("日本語", R.drawable.flag_ja, "ja"),
        LanguageApp("한국어", R.drawable.flag_ko, "ko")
    )
}
