package app.ui.handlers

import animation.adapter.StickerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ThemedBindingFragment
import bindings.StickerChildBinding
import tool.ToolMode

internal class StickerFragment : ThemedBindingFragment<StickerChildBinding>() {
    var stickers: List<String>? = null
    var adapter: StickerAdapter? = null
    var toolMode: ToolMode = ToolMode.DRAW
    private val drawProcess by activityViewModel<DrawProcess>()
    private val transactionViewModel by activityViewModel<TransactionViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): StickerChildBinding =
        StickerChildBinding.inflate(inflater, container, false)

    override fun setupViews() {
        val stickerAdapter = StickerAdapter {
            // Precondition: this fragment must be a child of ToolsFragment, or the cast throws
            // ClassCastException on the first tap.
            val toolsFragment = requireParentFragment() as ToolsFragment
            // The fake-draw state is cleared before the sticker tool opens, and the flag is reset,
            // so this runs once per fake draw.
            if (DrawViewPagerPublic.isFakeDraw) {
                drawProcess.isMotionEventThreadDrawing = false
                toolsFragment.showFeatureOnly()
                DrawViewPagerPublic.isFakeDraw = false
            }
            toolsFragment.showStickerTool(it)
            transactionViewModel[AnyBasic.TRANSACTION_MODE] = ToolMode.DRAW
        }
        adapter = stickerAdapter
        stickerAdapter.setItems(stickers)
        binding.recycleViewSticker.adapter = adapter
        // Four stickers per row.
        binding.recycleViewSticker.layoutManager = GridLayoutManager(context, 4)
    }

}
