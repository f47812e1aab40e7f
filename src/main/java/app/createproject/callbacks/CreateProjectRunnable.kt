/*
 * Runs deferred work for the create-project fragment, chosen by key: exit confirmation, the
 * one-time load and GIF export, showing the image sheet, or launching the video picker. Instances
 * are handed to the ad and permission helpers, which call run.
 */
package app.createproject.callbacks

import android.view.View
import app.coroutines.ErrorHandler
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import util.FragmentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CreateProjectRunnable(
    val fragment: CreateProjectFragment,
    val key: Int
) : Runnable {
    override fun run() {
        with(fragment) {
            when (key) {
                0 -> {
                    confirmExit()
                    stopPreview()
                }
                1 -> {
                    // isFirstLoad is cleared before any work, so a second run of key 1 starts no
                    // second load or export.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        try {
                            with(binding) {
                                loadingView.visibility = View.VISIBLE

                                // sequentialLoad and exportGif are launched as two separate
                                // coroutines on Dispatchers.Default, and nothing here orders one
                                // before the other.
                                CoroutineScope(Dispatchers.Default + ErrorHandler(7)).launch {
                                    sequentialLoad(fragment)
                                }

                            }

                            // A failed export hides the loading view made visible above; on
                            // success the export navigates away.
                            CoroutineScope(Dispatchers.Default + ErrorHandler(6)).launch {
                                exportGif(this@with)
                            }.invokeOnCompletion { error ->
                                if (error != null) binding.loadingView.post { binding.loadingView.visibility = View.GONE }
                            }

                        } catch (e: Exception) {
                            // This catch only sees exceptions thrown while launching. Failures
                            // inside the coroutines go to their ErrorHandler contexts instead.
                            e.printStackTrace()
                        }
                    }
                }
                2 -> {
                    showImageBottomSheet()
                }
                else -> {
                    // When canImportVideo is false, only a toast is shown, whose resource says
                    // only one video can be imported.
                    if (canImportVideo) {
                        videoPickLauncher?.launch("video/*") // Launch your video picker
                    } else {
                        FragmentUtils.showToast(R.string.import_only_one_video, this@with)
                    }
                }
            }
        }
    }
}
