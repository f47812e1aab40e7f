package app.adapter

import adapter.ColorAdapter

/**
 * The color sheet's second row of swatches, shown and tapped like the first.
 */
class OtherColorAdapter(onClick: (Any?) -> Any?) : ColorAdapter(onClick)
