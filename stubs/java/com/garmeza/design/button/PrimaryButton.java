package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Replacement for the in-house design library's primary (call-to-action) button (not served): an
 * AppCompatButton with the library's constructors.
 */
public class PrimaryButton extends AppCompatButton {
    public PrimaryButton(Context context) {
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
