/*
 * Edit text that applies a custom font and can add a length-limiting filter, both chosen in XML.
 * It also reports Back before the input method handles it. The attribute constructors resolve
 * fontName from an explicit name at index 1, then a numbered choice at index 2, then a default
 * string, and read the filter flag at index 0. They append the filter before loading the font. A
 * listener set through setKeyListener or the static helper is called when Back is released.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import common.FontLoader;
import common.LengthLimitFilter;
import common.OnKeyboardBackListener;

public class CustomEditTextView extends AppCompatEditText {

    String fontName;
    /**
     * True only when attribute index 0 equals 1. Any other value leaves the filters as they are.
     */
    boolean useLengthFilter = false;

    /**
     * Reads no attributes, so fontName stays null and no length filter is added.
     */
    public CustomEditTextView(Context context) {
        super(context);
        applyFont();
    }

    public CustomEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.CustomEditTextView);


        try {
            fontName = array.getString(1);

            if (fontName == null || fontName.equalsIgnoreCase("null")) {

                int fontIndex = array.getInt(2, 0);


                switch (fontIndex) {
                    case 1:
                        fontName = context.getString(2131886095);
                        break;
                    case 2:
                        fontName = context.getString(2131886094);
                        break;
                    case 3:
                        fontName = context.getString(2131886093);
                        break;
                }
            }

            useLengthFilter = (array.getInt(0, 0)) == 1;

        } finally {
            array.recycle();
        }

        // Covers a missing name and an unlisted numbered choice, both of which leave fontName
        // null.
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }

        applyLengthFilter();
        applyFont();
    }

    public CustomEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.CustomEditTextView);


        try {
            fontName = array.getString(1);

            if (fontName == null || fontName.equalsIgnoreCase("null")) {

                int fontIndex = array.getInt(2, 0);


                switch (fontIndex) {
                    case 1:
                        fontName = context.getString(2131886095);
                        break;
                    case 2:
                        fontName = context.getString(2131886094);
                        break;
                    case 3:
                        fontName = context.getString(2131886093);
                        break;
                }
            }

            useLengthFilter = (array.getInt(0, 0)) == 1;

        } finally {
            // Same default as the two-argument constructor, applied inside finally before the
            // array is recycled.
            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                fontName = context.getString(2131886095);
            }

            array.recycle();
        }

        applyLengthFilter();
        applyFont();
    }

    private void applyFont() {
        if (!isInEditMode()) {
            Typeface mTypeface = FontLoader.load(getContext(), fontName);
            try {
                this.setTypeface(mTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // Keeps the existing filters and appends a LengthLimitFilter carrying the last LengthFilter's max
    private void applyLengthFilter() {
        if (useLengthFilter) {
            try {
                // Runs after the base constructor, so any LengthFilter installed from
                // android:maxLength is already present here.
                InputFilter[] oldFilters = getFilters();
                // The array is one slot larger so each old filter keeps its position and the new
                // one goes last. For example, [A, LengthFilter(20)] becomes [A, LengthFilter(20),
                // LengthLimitFilter(20)].
                InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
                // Null when no LengthFilter is present. In that case null is passed to
                // LengthLimitFilter.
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

    private OnKeyboardBackListener keyListener;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back calls the listener, so one press notifies once. Returning false
        // lets the event continue to the input method.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (keyListener != null) {
                keyListener.onKeyboardBackClick();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }


    public void setKeyListener(OnKeyboardBackListener keyListener) {
        this.keyListener = keyListener;
    }

    /**
     * Ignores a null view. A null listener clears the previous one, and the null check in
     * onKeyPreIme then skips the call.
     */
    public static void setOnEditTextListener(CustomEditTextView view, OnKeyboardBackListener keyListener) {
        if (view == null) {
            return;
        }
        view.setKeyListener(keyListener);
    }
}
