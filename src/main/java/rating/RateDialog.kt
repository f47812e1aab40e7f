package rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.lambdas.SwitchLambda
import app.ui.binding2.RatingItemBinding
import com.bg.common.rate.ApplicationRatingBar
import com.evnelia.animation.R

/**
 * Star-rating dialog: each change of the stars goes to SwitchLambda kind 5, which enables the
 * submit button, shows the image for that rating and passes the rating to onRateChanged.
 * RateAppDialogFragment, the name its callers show, stands on it.
 */
open class RateDialog : DialogFragment() {
    /**
     * This is set in onCreateView and cleared in onDestroyView, so it is null whenever there is no
     * view.
     */
    var binding: RatingItemBinding? = null
    var onRateChanged: ((Int) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_rate_app, container, false) as FrameLayout
        val binding = RatingItemBinding(
            root,
            root.findViewById<ImageView>(R.id.previewImage),
            root.findViewById<Button>(R.id.actionButton),
            root.findViewById<ImageView>(R.id.badgeImage),
            root.findViewById<ApplicationRatingBar>(R.id.ratingBar),
            root.findViewById<TextView>(R.id.titleView)
        )
        this.binding = binding
        // The button stays disabled until the first change of the stars.
        binding.actionButton.isEnabled = false
        val onRating = SwitchLambda(this, 5)
        // toInt truncates the float rating toward zero, so 3.5 stars passes 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ -> onRating.invoke(rating.toInt()) }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it stops the destroyed view tree from being held while the fragment lives on.
        binding = null
    }
}
