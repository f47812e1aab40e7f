package insets

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.profile.DefaultHooks

/**
 * Insets controller for API 30 and up: light status-bar icons go through the window's
 * WindowInsetsController; the decor view flag is kept in step once the window is set.
 */
class InsetsControllerApi30(
    private val insetsController: WindowInsetsController?,
    private val keyboardController: SoftwareKeyboardControllerCompat
) : DefaultHooks() {

    /**
     * Set after construction. While it is null, only the insets controller is updated and the
     * decor view flag is left alone.
     */
    @JvmField
    var window: Window? = null

    override fun setAppearanceLightStatusBars(isLight: Boolean) {
        val decorView = window?.decorView
        if (isLight) {
            // The decor flag and the controller appearance are set together so both report the
            // same state.
            decorView?.let { it.systemUiVisibility = it.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR }
            insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            decorView?.let { it.systemUiVisibility = it.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv() }
            // Appearance 0 under the LIGHT_STATUS_BARS mask clears only that bit; other appearance
            // bits keep their values.
            insetsController?.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
        }
    }
}
