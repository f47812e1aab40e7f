package app.animation.flow

/**
 * The string a preferences flow holds under PayloadKeys.KEY, or null when it holds none.
 */
data class FlowPayload(val value: String?)
