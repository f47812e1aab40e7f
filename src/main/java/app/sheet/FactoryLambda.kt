/*
 * Builds one of two color adapters for a ColorSheet on demand: kind 0 gives a ColorAdapter and any
 * other kind an OtherColorAdapter, each wired to a ColorSelectionRouter with its own case number.
 */
package app.sheet

import adapter.ColorAdapter
import app.adapter.OtherColorAdapter

class FactoryLambda(private val sheet: ColorSheet,
private val kind:Int): () -> Any {
    override fun invoke(): Any {
        return when(kind){
            0->{
                ColorAdapter(
                    ColorSelectionRouter(4, sheet)
                )
            }
            else->{
                OtherColorAdapter(ColorSelectionRouter(5, sheet))
            }
        }
    }
}
