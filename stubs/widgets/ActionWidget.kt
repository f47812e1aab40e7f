// Stands in for an unidentified library widget merged into click/ClickListener: a click runs its action.
package widgets

class ActionWidget(val onAction: () -> Unit)
