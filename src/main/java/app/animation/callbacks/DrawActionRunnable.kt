/*
 * Runs a deferred step of the drawing screen, picked by action when run is called; instances are
 * handed to AppUtils calls. Action 0 repeats the exit click and chains a new instance with action
 * 3, action 1 opens the image sheet, action 2 starts export on two coroutine scopes, and the else
 * branch pops the back stack, possibly after a confirmation dialog.
 */
package app.animation.callbacks

import android.view.View
import com.evnelia.animation.ui.createanimation.DrawFragment
import util.AppUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import config.RemoteConfig as PreferenceStore

/**
 * Deferred counterparts of DrawClickListener actions, run after AppUtils calls finish; action 3 and
 * any unknown number take the else branch.
 */
class DrawActionRunnable(val fragment: DrawFragment, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                AppUtils.logEvent(fragment, "draw_click_exit", null)
                AppUtils.showFullscreenAd(
                    fragment,
                    "full_back",
                    DrawActionRunnable(fragment, 3)
                )
                fragment.stopPreview()
            }

            1 -> {
                fragment.showImageBottomSheet()
            }

            2 -> {
                // Runs only once per export request
                if (fragment.firstLoad) {
                    // firstLoad is cleared before anything is launched, so a repeated action-2 run
                    // does nothing until firstLoad is set to true again.
                    fragment.firstLoad = false
                    try {
                        fragment.binding.loadingView.visibility = View.VISIBLE
                        // The export job is stored in exportJob, and each handler prints
                        // exceptions instead of rethrowing them. gifExportCoroutine runs on
                        // Dispatchers.Default and PlayFramesCoroutine on Dispatchers.IO, and
                        // nothing here orders the two.
                        fragment.exportJob = CoroutineScope(
                            Dispatchers.Default + CoroutineExceptionHandler { _, throwable ->
                                throwable.printStackTrace()
                            }
                        ).launch {
                            gifExportCoroutine(fragment)
                        }
                        CoroutineScope(
                            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                                throwable.printStackTrace()
                            }
                        ).launch {
                            PlayFramesCoroutine(fragment).run()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // Ask for confirmation unless the user turned the exit dialog off
                if (PreferenceStore(17).getBoolean("is_show_dialog_exit_drawing") ?: true) {
                    // The elvis turns a missing stored value into true, so the dialog is shown by
                    // default and popBackStack then runs only from onConfirm.
                    ExitDrawingDialog()
                        .apply {
                            onConfirm = { AppUtils.popBackStack(fragment) }
                        }
                        .show(fragment.childFragmentManager, null)
                } else {
                    AppUtils.popBackStack(fragment)
                }
            }
        }
    }
}
