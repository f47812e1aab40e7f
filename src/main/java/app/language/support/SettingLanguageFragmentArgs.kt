package app.language.support

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the language screen: fromSettings is true when it was opened from the settings
 * (bundle key "isFromSetting").
 */
data class SettingLanguageFragmentArgs(val fromSettings: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("isFromSetting", fromSettings) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SettingLanguageFragmentArgs {
            // A bundle without the key gives false, the same default as the constructor.
            bundle.classLoader = SettingLanguageFragmentArgs::class.java.classLoader
            return SettingLanguageFragmentArgs(bundle.getBoolean("isFromSetting", false))
        }
    }
}
