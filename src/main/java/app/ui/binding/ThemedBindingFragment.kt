/*
 * Base fragment that inflates a binding supplied by the subclass, styles the host activity's
 * status bar and then hands control to the subclass's setupViews. The final overrides fix the
 * order: onCreateView stores binding, and onViewCreated configures the bar before calling
 * setupViews, so binding is ready whenever subclasses use it. It also offers helpers for logging
 * screen events, running code on MainActivity's UI thread and loading images with Glide.
 */
package app.ui.binding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.Log
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.profile.DefaultHooks
import com.bumptech.glide.Glide
import com.evnelia.animation.MainActivity
import com.evnelia.animation.MainApplication
import com.evnelia.animation.R
import androidx.core.content.ContextCompat
import insets.InsetsControllerApi26
import insets.InsetsControllerApi30
import insets.InsetsControllerLegacy
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.viewbinding.ViewBinding

abstract class ThemedBindingFragment<VB : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    abstract fun setupViews()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createBinding(inflater, container)
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when the fragment has no activity, but setupViews still runs.
        activity?.let {
            val window = it.window
            val keyboardController = SoftwareKeyboardControllerCompat(it.window.decorView)
            val sdk = Build.VERSION.SDK_INT
            // Pick the insets controller for the running API level
            val controller: DefaultHooks
            // API 30 and up uses the window's insetsController, while 26 to 29 and below 26 each
            // get their own controller, all typed as DefaultHooks. The chosen controller then
            // turns on the light status-bar appearance.
            if (sdk >= 30) {
                val api30Controller = InsetsControllerApi30(window.insetsController, keyboardController)
                controller = api30Controller
                api30Controller.window = window
            } else {
                controller = if (sdk >= 26) {
                    InsetsControllerApi26(window, keyboardController)
                } else {
                    InsetsControllerLegacy(window, keyboardController)
                }
            }
            controller.setAppearanceLightStatusBars(true)
            // Requires MainApplication.instance to be set, or the !! throws.
            it.window?.statusBarColor =
                ContextCompat.getColor(MainApplication.instance!!, R.color.color_background)
        }

        setupViews()
    }

    override fun onResume() {
        super.onResume()
    }

    final override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // Screen events go to the log only for now: EventReporter.logEvent(context, event, params)
    // is not in the build yet.
    fun logShowScreen(event: String, params: HashMap<String, String>?) {
        Log.e("TAG::", event + (if (params != null) " / params = $params" else ""))
    }

    fun doOnMainActivity(block: MainActivity.() -> Unit) {
        // Does nothing when the activity is missing or is not a MainActivity.
        val mainActivity = activity as? MainActivity ?: return
        mainActivity.runOnUiThread { mainActivity.block() }
    }

    fun ImageView.load(resId: Int) {
        // Glide.with(this) ties the request to the view's lifecycle.
        Glide.with(this).load(resId).into(this)
    }

}
