/*
 * Abstract ConstraintLayout that also implements LayoutComponent; its constructor passes context
 * and XML attributes straight to ConstraintLayout.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget.LayoutComponent;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutComponent {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
