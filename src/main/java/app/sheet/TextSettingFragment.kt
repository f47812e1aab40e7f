package app.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import adapter.ColorAdapter
import app.ui.binding.ViewBindingDialogFragment
import com.evnelia.animation.R
import model.AnimationItem
import model.BackgroundType

/**
 * The settings of a text sticker: its text, color and font. The palette routes taps to
 * onClickColor (ColorSelectionRouter kind 4).
 */
open class TextSettingFragment : ViewBindingDialogFragment<TextStickerBinding>() {
    /**
     * Follows every edit and holds an empty string rather than null.
     */
    var text = ""
    var selectedColor = BackgroundType.DEFAULT
    var selectedFont = AnimationItem.DEFAULT
    var colors = listOf<BackgroundType>()
    val colorAdapter by lazy { ColorAdapter(ColorSelectionRouter(4, this)) }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextStickerBinding =
        TextStickerBinding.inflate(inflater, container)

    override fun setupViews() {
        // The eight palette colors are read from the current context on each setup, and none
        // starts selected.
        colors = listOf(R.color.black, R.color.red, R.color.orange, R.color.yellow, R.color.green, R.color.cyan, R.color.blue, R.color.violet)
            .map { BackgroundType(false, requireContext().getColor(it)) }
        colorAdapter.setItems(colors)
        binding.recyclerColor.adapter = colorAdapter
        // A null Editable is kept as an empty string.
        binding.editText.addTextChangedListener(afterTextChanged = { text = it?.toString() ?: "" })
    }

    /** Marks the tapped color and keeps it for the sticker. */
    fun onClickColor(color: BackgroundType) {
        // The list is rebuilt from the unselected palette, so only items equal to color are
        // marked. A color outside the palette leaves none marked.
        colorAdapter.setItems(colors.map { it.copy(isSelected = it == color) })
        selectedColor = color
        // The text shows the picked color at once.
        binding.editText.setTextColor(color.color)
    }

    /** Keeps the tapped font for the sticker. */
    fun onTextFontClick(font: AnimationItem) {
        selectedFont = font
    }
}
