/*
 * Passes each emitted shape list to ShapeBottomSheet.showShapes; a null emission throws at the
 * non-null assertion.
 */
package app.sheet

class ShapeListCallback (private val sheet: ShapeBottomSheet,
private val caseId:Int): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val list = p1 as List<Any?>?
        sheet.showShapes(list!!)
    }
}
