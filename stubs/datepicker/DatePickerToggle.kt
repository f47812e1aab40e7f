// Stands in for Material's MaterialDatePicker as R8 renamed the member the merged
// click/ClickListener calls (c: the picker's own click handling).
package datepicker

open class DatePickerToggle<S> {
    fun c() {}
}
