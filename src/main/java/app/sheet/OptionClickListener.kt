/*
 * Handles clicks for a ColorSheet. Kind 0 opens a PickColorDialog whose chosen value goes through
 * CallbackLambda case 2. Any other kind logs an apply event, runs onDismiss and closes the sheet.
 */
package app.sheet

import android.view.View

import app.dialogs.PickColorDialog

class OptionClickListener(private val sheet: ColorSheet,
private val kind:Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->{
                val dialog = PickColorDialog()
                // Case 2 reaches CallbackLambda's else branch, which casts the value to
                // BackgroundType.
                dialog.onColorSelected = CallbackLambda(sheet,2)
                dialog.show(sheet.childFragmentManager,null)
            }
            else->{
                util.AppUtils.logEvent(sheet,"text_click_apply",null)
                sheet.onDismiss?.invoke()
                sheet.dismiss()
            }
        }
    }
}
