package app.attrs

/**
 * The tap callback of a sticker list: told the tapped sticker.
 */
interface MultiCallback : (Any?) -> Any?
