package com.garmeza.design.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Replacement for the in-house design library's text view (not served): the app's TextView, an
 * AppCompatTextView with the library's constructors.
 */
public class D11TextView extends AppCompatTextView {
    public D11TextView(Context context) {
        super(context);
    }

    public D11TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public D11TextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
