/*
 * Routes one incoming value to a ColorSheet's adapters or view models, using the case number fixed
 * at construction. Cases 0 and 1 pass a list to the two color adapters. Any other case treats the
 * value as a BackgroundType and posts it to a view model chosen by the sheet's mode.
 */
package app.sheet

import adapter.ColorAdapter
import app.adapter.OtherColorAdapter
import app.animation.viewmodel.StickerPackViewModel
import app.animation.viewmodel.StickerViewModel
import model.BackgroundType

class CallbackLambda (private val sheet: ColorSheet,
private val caseId:Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseId){
            0->{
                // The generic cast is unchecked: it throws only when p1 is not a List, and the
                // element types are never checked.
                val list=p1 as List<Any?>
                (sheet.colorAdapter.value as ColorAdapter).submitList(list)
            }
            1->{
                val list=p1 as List<Any?>
                (sheet.otherAdapter.value as OtherColorAdapter).submitList(list)
            }
            else->{
                val item=p1 as BackgroundType
                // the first two modes forward the pick to different models
                when(sheet.mode.ordinal){
                    0->{
                        (sheet.packViewModel.value as StickerViewModel).downloadState.postValue(item)
                    }

                    1->{
                        (sheet.stickerViewModel.value as StickerPackViewModel).downloadState.postValue(item)
                    }
                }
            }
        }
    }
}
