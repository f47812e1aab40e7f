/*
 * A settings row that inflates layout_item_settings into itself and fills its icon and text from
 * ItemSettings XML attributes. The icon and text setters push each new value into the child views.
 * They therefore work both during inflation and when set later from code.
 */
package com.evnelia.animation.ui.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evnelia.animation.R
import app.connectivity.ThemeAttrs

@SuppressLint("CustomViewStyleable")
class ItemSettings(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0) {

    var icon: Drawable? = null
        set(value) {
            field = value
            value?.let {
                findViewById<ImageView>(R.id.icon)?.setImageDrawable(it)
            }
        }
    var text: CharSequence? = null
        set(value) {
            field = value
            // Unlike icon, a null value here does clear the TextView.
            findViewById<TextView>(R.id.text)?.text = value
        }

    init {
        // Must come first, because the setters called below look up R.id.icon and R.id.text, which
        // exist only after inflation.
        View.inflate(context, R.layout.layout_item_settings, this)
        // Index 0 is the icon and index 1 is the text, following the order of R.styleable.ItemSettings.
        context.obtainStyledAttributes(attrs, R.styleable.ItemSettings).apply {
            try {
                if (hasValue(1)) {
                    text = getText(1)
                }
                if (hasValue(0)) {
                    icon = getDrawable(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // The TypedArray is recycled even when reading an attribute throws.
                recycle()
            }
        }
    }
}
