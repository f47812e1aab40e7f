/*
 * Wraps one of five fragment actions as a no-argument function, so it can be passed wherever a ()
 * -> Unit is expected, and invoke only delegates to runAction. The branches read the fragment's
 * pending and selected fields and commit them into its working state. Every branch except index 3
 * ends up calling updateState, and index 3 only calls applyRatio with the current ratioType.
 */
package app.createproject.callbacks

import android.view.View
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import app.fonts.FontLoader
import util.AppUtils
import model.BackgroundType as TextColor
import model.AnimationItem as TextFont
import sticker.LabelSticker

// Bound reference to one of the fragment's editing actions, chosen by index:
// 0 changeBackground, 1 showLocalImage, 2 changeRatio, 3 cancelChangeRatio,
// otherwise showTextSticker.
internal class FragmentActionReference(
    private val receiver: CreateProjectFragment, val index: Int
) : () -> Unit {

    override fun invoke() = runAction()

    fun runAction() {
        when (index) {
            0 -> {
                receiver.isEdited = true
                // pendingBitmap is copied into cachedBitmap, and it is not cleared here.
                receiver.cachedBitmap = receiver.pendingBitmap
                receiver.updateState()
            }

            1 -> {
                receiver.binding.imgPreview.visibility = View.GONE
                // With an empty path, nothing is loaded and isEdited is left alone, but the
                // preview is still hidden and updateState still runs.
                if (receiver.pendingImagePath.isNotEmpty()) {
                    receiver.isEdited = true

                    util.ImageLoader.loadPicture(
                        receiver.pendingImagePath,
                        receiver.requireContext(),
                        CreateProjectLambda(receiver, 0),
                        false
                    )

                    // The path is cleared right after loadPicture returns, so a second run of this
                    // branch does not load it again.
                    receiver.pendingImagePath = ""
                }
                receiver.updateState()
            }

            2 -> {
                receiver.isEdited = true
                // Only this branch overwrites ratioType, so a later cancel (index 3) goes back to
                // the last committed ratio rather than selectedRatioType.
                receiver.ratioType = receiver.selectedRatioType
                receiver.updateState()
            }

            3 -> {
                receiver.applyRatio(receiver.ratioType)
            }

            else -> {
                try {
                    // updateState runs before the emptiness check, so it runs even when no sticker
                    // is built or when building it throws.
                    receiver.updateState()
                    if (receiver.stickerText.isNotEmpty()) {
                        receiver.isEdited = true
                        val sticker = LabelSticker(receiver.requireContext())
                        val paint = sticker.paint
                        val typeface =
                            FontLoader.load(receiver.selectedFont.fontRes, receiver.requireContext())
                        sticker.text = receiver.stickerText
                        paint.color = receiver.selectedColor.color
                        paint.typeface = typeface
                        sticker.resizeText()
                        // If stickerView is null, no sticker is added, but the inputs below are
                        // still reset.
                        receiver.stickerView?.a(sticker)
                        receiver.binding.textPreview.text = ""
                        receiver.binding.textPreview.visibility = View.GONE
                        // The text, color and font are reset only after a sticker was built
                        // without throwing, and if building throws they keep their values.
                        receiver.stickerText = ""
                        receiver.selectedColor = TextColor.DEFAULT
                        receiver.selectedFont = TextFont.DEFAULT
                    }
                } catch (e: Exception) {
                    // Any failure while building the sticker is logged and then handed to
                    // AppUtils.showErrorToast with the fragment.
                    e.printStackTrace()
                    AppUtils.showErrorToast(receiver)
                }
            }
        }
    }
}
