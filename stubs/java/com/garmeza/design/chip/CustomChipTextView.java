package com.garmeza.design.chip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replacement for the in-house design library's chip text view (not served): an AppCompatTextView
 * with the library's constructors.
 */
public class CustomChipTextView extends AppCompatTextView {
    public CustomChipTextView(Context context) {
        super(context);
    }

    public CustomChipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomChipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
