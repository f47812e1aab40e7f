package insets

import android.view.View
import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.profile.DefaultHooks

/**
 * Insets controller below API 26 (the app's minimum is 24): light status-bar icons through the
 * decor view's system UI flag.
 */
class InsetsControllerLegacy(
    private val window: Window,
    private val keyboardController: SoftwareKeyboardControllerCompat
) : DefaultHooks() {

    override fun setAppearanceLightStatusBars(isLight: Boolean) {
        val decorView = window.decorView
        // Only the light status-bar bit is touched: or sets it, and masking with its inverse
        // clears it. Every other system UI flag keeps its value.
        decorView.systemUiVisibility = if (isLight) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
