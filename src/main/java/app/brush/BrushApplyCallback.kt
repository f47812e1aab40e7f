package app.brush

import androidx.core.view.children
import com.evnelia.animation.ui.createproject.CreateProjectFragment
import com.raed.drawingview.DrawingView
import data.BrushParams
import model.BackgroundType

/**
 * Applies the brush settings sheet's choice on the create-project screen: the color and brush are
 * kept and set on every frame's drawing view, and the brush becomes the tool. kind only tells the
 * call sites apart.
 */
class BrushApplyCallback(private val fragment: CreateProjectFragment, private val kind: Int) : (BackgroundType, BrushParams) -> Unit {
    override fun invoke(color: BackgroundType, brush: BrushParams) {
        fragment.brushStyle = color
        fragment.brushParams = brush
        // Every DrawingView child of layoutDraw gets the same brush id, size and color; other
        // children are skipped.
        for (child in fragment.binding.layoutDraw.children) {
            if (child is DrawingView) {
                child.brushSettings.setSelectedBrush(brush.id)
                child.brushSettings.setSelectedBrushSize(brush.size)
                child.brushSettings.setColor(color.color)
                child.i = false
            }
        }
        // Runs after the loop, once every drawing view has the new brush.
        fragment.applyBrushSettings()
    }
}
