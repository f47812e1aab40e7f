/*
 * Wraps a DrawFragment action as a no-argument function reference. The index chooses the method
 * name and signature the reference reports, and also which block invokeAction runs. Most branches
 * set the fragment's exporting flag when they change something and then reset the brush. Pending
 * text or image values held on the fragment are used once and cleared, so a second call finds them
 * empty.
 */
package app.animation.callbacks

import android.view.View
import app.fonts.FontLoader as TypefaceHelper
import model.AnimationItem
import model.BackgroundType
import y8.FragmentDrawBinding as DrawFragmentBinding
import com.evnelia.animation.ui.createanimation.DrawFragment

// Bound reference to the DrawFragment action selected by index.
class DrawFragmentFunction(receiver: Any, val index: Int) : kotlin.jvm.internal.FunctionReferenceImpl(
    0,
    receiver,
    DrawFragment::class.java,
    when (index) {
        1 -> "showLocalImage"
        2 -> "changeRatio"
        3 -> "cancelChangeRatio"
        4 -> "showTextSticker"
        else -> "changeBackground"
    },
    when (index) {
        1 -> "showLocalImage()V"
        2 -> "changeRatio()V"
        3 -> "cancelChangeRatio()V"
        4 -> "showTextSticker()V"
        else -> "changeBackground()V"
    },
    0
), Function0<Any?> {
    override fun invoke() {
        invokeAction()
    }

    fun invokeAction() {
        val fragment = receiver as DrawFragment
        when (index) {
            // Index 0 moves the overlay bitmap reference into the background slot.
            0 -> {
                fragment.exporting = true
                fragment.backgroundBitmap = fragment.overlayBitmap
                fragment.resetBrush()
            }
            1 -> {
                val binding = fragment.binding as DrawFragmentBinding
                binding.imgPreview.visibility = View.GONE
                // An empty pendingLabel only hides the preview. Otherwise the label goes to the
                // image loader with a callback bound to this fragment and is then cleared.
                if (fragment.pendingLabel.length > 0) {
                    fragment.exporting = true
                    util.ImageLoader.loadPicture(
                        fragment.pendingLabel,
                        fragment.requireContext(),
                        DrawFragmentCallback(fragment, 0),
                        false
                    )
                    fragment.pendingLabel = ""
                }
                fragment.resetBrush()
            }
            2 -> {
                fragment.exporting = true
                // Index 2 restores the ratio saved before the last change.
                fragment.selectedRatio = fragment.previousRatio
                fragment.resetBrush()
            }
            3 -> {
                // Index 3 only applies the selected ratio to the frames. It does not reset the
                // brush or set the exporting flag.
                fragment.applyRatioToFrames(fragment.selectedRatio)
            }
            else -> try {
                fragment.resetBrush()
                // With no pending name, the text preview is just hidden. Otherwise a label sticker
                // is built from the name, the fill colour and the typeface loaded for the selected
                // mode's pack. The preview, pending name, fill style and mode then go back to
                // their defaults.
                if (fragment.pendingName.length == 0) {
                    (fragment.binding as DrawFragmentBinding).textviewPreview.visibility = View.GONE
                } else {
                    fragment.exporting = true
                    val stext = sticker.LabelSticker(fragment.requireContext())
                    val paint = stext.paint
                    val createFromAsset = TypefaceHelper.load(fragment.selectedMode.animationPack, fragment.requireContext())
                    stext.text = fragment.pendingName
                    paint.color = fragment.fillStyle.color
                    paint.typeface = createFromAsset
                    stext.resizeText()
                    fragment.stickerView?.a(stext)
                    val textview = (fragment.binding as DrawFragmentBinding).textviewPreview
                    textview.text = ""
                    textview.visibility = View.GONE
                    fragment.pendingName = ""
                    fragment.fillStyle = BackgroundType.DEFAULT
                    fragment.selectedMode = AnimationItem.DEFAULT
                }
            } catch (e: Exception) {
                // Any exception in this branch is printed and reported with an error toast instead
                // of propagating, and the pending fields may be left uncleared.
                e.printStackTrace()
                util.AppUtils.showErrorToast(fragment)
            }
        }
    }
}
