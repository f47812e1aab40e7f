package app.sheet

import android.widget.RadioGroup
import androidx.lifecycle.MutableLiveData
import app.animation.viewmodel.StickerViewModel
import com.evnelia.animation.R
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import model.RatioType
import org.koin.androidx.viewmodel.ext.android.getViewModel
import tool.ToolMode

/**
 * A ratio picked in the ratio sheet goes to the screen that opened it: the drawing screen through
 * the activity's StickerViewModel (selection), the create-project screen directly. The screen
 * applies it when the sheet's submit runs, and restores the old one on cancel. kind only tells the
 * call sites apart.
 */
class RatioCheckedChangeListener(private val sheet: RatioBottomSheet, private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Any other id maps to 9:16. That includes -1, which RadioGroup reports when the check is
        // cleared.
        val ratio = when (checkedId) {
            R.id.radioRatio_1_1 -> RatioType.RATIO_1_1
            R.id.radioRatio_3_4 -> RatioType.RATIO_3_4
            R.id.radioRatio_4_3 -> RatioType.RATIO_4_3
            else -> RatioType.RATIO_9_16
        }
        if (sheet.mode == ToolMode.DRAW) {
            // selection is exposed as LiveData. Writing through the cast uses setValue, so this
            // must run on the main thread.
            @Suppress("UNCHECKED_CAST")
            (sheet.requireActivity().getViewModel<StickerViewModel>().selection as MutableLiveData<Any?>).value = ratio
        } else {
            (sheet.parentFragment as? CreateProjectFragment)?.let {
                // This runs only when the parent is a CreateProjectFragment; any other parent
                // drops the pick. The ratio is stored before applyRatio runs.
                it.selectedRatioType = ratio
                it.applyRatio(ratio)
            }
        }
    }
}
