/*
 * Acts on a click in the language settings screen by mode. Modes 0 and 1 run the same steps: log
 * "language_click_done" with the fragment's selectedLanguage, store that language under
 * "KEY_LANGUAGE" in the private "SHARE_PREF" preferences, then call applyLanguage. Other modes go
 * to the dialog-or-back choice. The fragment holds all shared state (selectedLanguage, activity,
 * fromSettings), and the listener keeps none of its own.
 */
package app.language.support

import android.content.Context
import android.view.View
import app.dialog.ConfirmDialog
import com.evnelia.animation.ui.language.SettingLanguageFragment
import util.AppUtils

class LanguageClickListener(
    val fragment: SettingLanguageFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(mode){
            0 -> {
                AppUtils.logEvent(fragment, "language_click_done", hashMapOf("language" to fragment.selectedLanguage))
                // The event is logged before this check, so with no attached activity a click is
                // still recorded but nothing is saved or applied.
                fragment.activity?.let {
                    it.getSharedPreferences(
                        "SHARE_PREF",
                        Context.MODE_PRIVATE
                    ).edit().apply {
                        putString("KEY_LANGUAGE", fragment.selectedLanguage)
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the stored language can be read back before the write
                        // to disk finishes.
                        apply()
                    }
                    fragment.applyLanguage()
                }
            }
            1 -> {
                AppUtils.logEvent(fragment, "language_click_done", hashMapOf("language" to fragment.selectedLanguage))
                fragment.activity?.let {
                    it.getSharedPreferences(
                        "SHARE_PREF",
                        Context.MODE_PRIVATE
                    ).edit().apply {
                        putString("KEY_LANGUAGE", fragment.selectedLanguage)
                        apply()
                    }
                    fragment.applyLanguage()
                }
            }
            else -> {
                // Any mode other than 0 or 1 opens a confirm dialog when not reached from
                // settings, and otherwise calls AppUtils.popBackStack on the fragment.
                if (fragment.activity != null){
                    if (!fragment.fromSettings.value){
                        (ConfirmDialog()).show(fragment.childFragmentManager, null)
                    }else AppUtils.popBackStack(fragment)
                }
            }
        }
    }
}
