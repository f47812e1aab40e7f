/*
 * A bottom sheet that holds a color picker with hue and alpha sliders and a select button.
 * onCreateView inflates the layout, checks that the required views exist and stores the binding.
 * onViewCreated links the sliders to the picker and hands clicks on the select button to
 * ClickListener. onDestroyView clears the binding, so binding is non-null only between
 * onCreateView and onDestroyView. The color view model is fetched at activity scope through Koin,
 * so every fragment in the same activity shares one instance.
 */
package app.animation.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnelia.animation.R
import ir.kotlin.kavehcolorpicker.KavehColorAlphaSlider
import ir.kotlin.kavehcolorpicker.KavehColorPicker
import ir.kotlin.kavehcolorpicker.KavehHueSlider
import click.ClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.handlers.FragmentArgsProvider
import delegate.ViewModelDelegate
import org.koin.androidx.viewmodel.ext.android.getViewModel
import viewmodel.ColorViewModel

class OptionsDialogFragment : BottomSheetDialogFragment() {
    /**
     * Null before onCreateView and after onDestroyView; code that reads it outside that window
     * must check for null.
     */
    var binding: ColorPickerBottomSheetBinding? = null
    /**
     * Resolved on first access, which calls requireActivity, so it must not be read before the
     * fragment is attached.
     */
    val viewModel by lazy { requireActivity().getViewModel<ColorViewModel>() }
    /**
     * The lazy value uses no synchronization, so its first access should come from a single
     * thread.
     */
    private val args by lazy(LazyThreadSafetyMode.NONE, ViewModelDelegate(this, FragmentArgsProvider(24, this), 20))

    companion object {
        const val FLAG = 0
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fragment is made non-cancelable first, and the outside-touch setting is then applied
        // to the dialog itself. The safe call skips that second step when no dialog exists.
        setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * A missing view throws NullPointerException with the resource name instead of returning a
     * partly built binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_color_picker_bottom_sheet, container, false)
        val buttonSelect = view.findViewById<AppCompatButton>(R.id.buttonSelect)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.buttonSelect)}")
        val colorAlphaSlider = view.findViewById<KavehColorAlphaSlider>(R.id.colorAlphaSlider)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.colorAlphaSlider)}")
        val colorPickerView = view.findViewById<KavehColorPicker>(R.id.colorPickerView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.colorPickerView)}")
        val hueSlider = view.findViewById<KavehHueSlider>(R.id.hueSlider)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.hueSlider)}")
        val textView = view.findViewById<TextView>(R.id.textView)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.textView)}")
        binding = ColorPickerBottomSheetBinding(view as ConstraintLayout, buttonSelect, colorAlphaSlider, colorPickerView, hueSlider)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! relies on onCreateView having just set binding, which the fragment lifecycle runs
        // before this method.
        val binding = binding!!
        binding.colorPickerView.setAlphaSliderView(binding.colorAlphaSlider)
        binding.colorPickerView.setHueSliderView(binding.hueSlider)
        binding.buttonSelect.setOnClickListener(ClickListener(this, 13))
    }
}
