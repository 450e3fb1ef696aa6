package com.garmeza.design.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Replacement for the in-house design library's button (not served): an
 * AppCompatButton with the constructor a layout inflates it through.
 */
public class D11Button extends AppCompatButton {
    public D11Button(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
