package com.garmeza.design.chip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replacement for the in-house design library's chip text view (not served): an AppCompatTextView
 * with the constructor a layout inflates it through.
 */
public class CustomChipTextView extends AppCompatTextView {
    public CustomChipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
