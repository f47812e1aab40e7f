// Stand-in for the maker's common library rating bar com.bg.common.rate.ApplicationRatingBar (not
// served): a star rating bar.
package com.bg.common.rate;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ApplicationRatingBar extends AppCompatRatingBar {

    public ApplicationRatingBar(Context context) {
        super(context);
    }

    public ApplicationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
