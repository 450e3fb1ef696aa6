package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Replacement for the in-house design library's primary (call-to-action) button (not served): an
 * AppCompatButton with the constructor a layout inflates it through.
 */
public class PrimaryButton extends AppCompatButton {
    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
