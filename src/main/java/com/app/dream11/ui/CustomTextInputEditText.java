/*
 * Material text input that can append a length-limiting filter when attribute index 0 is 1. It
 * also moves the cursor to the end whenever text is set. The attribute constructors add the filter
 * after the base class has installed its own filters, and those filters stay in place.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import common.LengthLimitFilter;
import common.R;

public class CustomTextInputEditText extends TextInputEditText {
    boolean useLengthFilter = false;

    /**
     * Reads no attributes, so no length filter is added.
     */
    public CustomTextInputEditText(Context context) {
        super(context);
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText);


        try {
            useLengthFilter = (array.getInt(0, 0)) == 1;
        } finally {
            array.recycle();
        }

        applyLengthFilter();
    }

    public CustomTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextInputEditText);


        try {
            useLengthFilter = (array.getInt(0, 0)) == 1;
        } finally {
            array.recycle();
        }

        applyLengthFilter();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // Places the cursor after the last character, so setting "abc" leaves it at index 3. The
        // text can be null, and the base constructor can call setText before this view is fully
        // built. For both reasons, setSelection failures are logged instead of thrown.
        try {
            setSelection(text.length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Keeps the existing filters and appends a LengthLimitFilter carrying the last LengthFilter's max
    private void applyLengthFilter() {
        if (useLengthFilter) {
            try {
                InputFilter[] oldFilters = getFilters();
                // The new array is one longer than the old one. With no existing filters it holds
                // only the LengthLimitFilter, built with a null max.
                InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
                Integer newMaxLength = null;
                int position = 0;
                for (InputFilter inputFilter : oldFilters) {
                    newFilters[position] = inputFilter;
                    if (inputFilter instanceof InputFilter.LengthFilter) {
                        newMaxLength = ((InputFilter.LengthFilter) inputFilter).getMax();
                    }
                    position++;
                }
                newFilters[position] = new LengthLimitFilter(newMaxLength);
                setFilters(newFilters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
