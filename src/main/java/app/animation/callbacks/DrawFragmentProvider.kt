/*
 * Supplies a value chosen by eventType: the animation pack, the fps, a new frame selector adapter,
 * an array of flags that are all true, or the frame list. Codes 3 and 6, and every unlisted code,
 * run invokeAction and return Unit. invokeAction switches on the same code again: 3 pops the back
 * stack, 6 applies a SHAPE source, and anything else applies a STICKER source.
 */
package app.animation.callbacks

import com.evnelia.animation.ui.createanimation.DrawFragment

class DrawFragmentProvider(private val fragment: DrawFragment, private val eventType: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (eventType) {
            0 -> {
                return fragment.viewModel.animationPack
            }
            1 -> {
                return fragment.viewModel.fps
            }
            2 -> {
                return animation.adapter.FrameSelectorAdapter(DrawFrameLambda(fragment, 0))
            }
            3 -> {
                invokeAction()
                return Unit
            }
            4 -> {
                // The array has one entry per frame, read from fragment.animationPack rather than
                // from the view model; for example, 4 frames give four true values and 0 frames
                // give an empty array.
                val size = fragment.animationPack.listFrames.size
                val list = BooleanArray(size)
                for (i in 0 until size) {
                    list[i] = true
                }
                return list
            }
            5 -> {
                return fragment.viewModel.animationPack.listFrames
            }
            6 -> {
                invokeAction()
                return Unit
            }
            else -> {
                invokeAction()
                return Unit
            }
        }
    }

    fun invokeAction() {
        when (eventType) {
            3 -> {
                util.AppUtils.popBackStack(fragment)
            }
            6 -> {
                fragment.applyShape(sticker.StickerSource.SHAPE)
            }
            else -> {
                fragment.applyShape(sticker.StickerSource.STICKER)
            }
        }
    }
}
