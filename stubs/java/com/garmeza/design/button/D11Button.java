package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Replacement for the in-house design library's button (not served): an
 * AppCompatButton with the library's constructors.
 */
public class D11Button extends AppCompatButton {
    public D11Button(Context context) {
        super(context);
    }

    public D11Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public D11Button(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
