/*
 * Builds the adapter for a brush settings list: kind 0 gives a brush type adapter, otherwise a
 * color adapter.
 */
package app.sheet

import adapter.BrushTypeAdapter
import adapter.ColorAdapter

class AdapterFactory(private val kind: Int, private val owner: BrushSettingFragment) {
    fun create(): Any =
        when (kind) {
            0 -> BrushTypeAdapter(ColorSelectionRouter(1, owner))
            else -> ColorAdapter(ColorSelectionRouter(2, owner))
        }
}
