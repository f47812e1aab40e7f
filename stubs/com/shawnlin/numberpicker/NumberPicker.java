// Stand-in for ShawnLin013 NumberPicker (R8-renamed members as the app calls them): a(increment)
// moves the value by one, F is the long-press repeat interval in ms.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.widget.LinearLayout;

import ui.ScrollState;

public class NumberPicker extends LinearLayout {
    public static ScrollState X0;
    public int F = 300;
    public int value;

    public NumberPicker(Context context) {
        super(context);
    }

    public void a(boolean increment) {
        value += increment ? 1 : -1;
    }
}
