package rate

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.evnelia.animation.R
import rating.RateDialog

/**
 * Asks the user to rate the app in RateDialog (its view, and the stars through SwitchLambda kind 5):
 * four or five stars open the store page, fewer thank the user.
 * onRated runs after a rating is sent, onCancel when the dialog is closed without one.
 */
class RateAppDialogFragment(
    private val onRated: (() -> Unit)?,
    private val onCancel: (() -> Unit)?,
    private val message: String
) : RateDialog() {

    /**
     * The system recreates fragments through this constructor. The callbacks are then null, and
     * the empty message shows the default title.
     */
    constructor() : this(null, null, "")

    private var rated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView has just set binding, so it is not null here.
        val binding = binding!!
        binding.titleView.text = message.ifEmpty { getString(R.string.thanks_for_using_our_app_text) }
        binding.actionButton.setOnClickListener {
            val stars = binding.ratingBar.rating
            // A zero rating sends nothing and leaves the dialog open.
            if (stars <= 0f) return@setOnClickListener
            // This is set before dismiss, so onDestroyView does not also call onCancel.
            rated = true
            if (stars >= 4f) {
                val packageName = requireContext().packageName
                // The market URI needs a store app to handle it. If startActivity throws, the web
                // page is opened instead.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                } catch (e: Exception) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                }
            } else {
                Toast.makeText(requireContext(), R.string.rate_thanks, Toast.LENGTH_SHORT).show()
            }
            // This runs for low and high ratings alike, before the dialog is dismissed.
            onRated?.invoke()
            dismiss()
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A rotation also destroys the view, so onCancel is skipped while the activity changes
        // configuration.
        if (!rated && activity?.isChangingConfigurations != true) onCancel?.invoke()
    }
}
