/*
 * Gives a button a custom typeface chosen in XML. An explicit font name at attribute index 0 takes
 * priority. Otherwise an integer at index 1 picks one of three string resources for 1, 2 or 3, and
 * anything else falls back to the same string as choice 1. The name is loaded through FontLoader
 * and set as the typeface, except in the layout editor.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import common.FontLoader;
import common.R;

public class CustomButton extends AppCompatButton {

    String fontName;

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont();
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomButton);


        try {
            fontName = array.getString(0);
            // The literal text "null" counts as a missing name, so it also falls through to the
            // numbered choice.
            if (fontName == null || fontName.equalsIgnoreCase("null")) {

                int fontIndex = array.getInt(1, 0);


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

        } finally {
            array.recycle();
        }

        // Index 0 and any unlisted index leave fontName null, so this fallback makes the
        // two-argument constructor end with a name.
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }


        applyFont();
    }

    /**
     * The one- and three-argument constructors read no attributes, so fontName is still null when
     * applyFont passes it to FontLoader.
     */
    public CustomButton(Context context) {
        super(context);
        applyFont();
    }

    private void applyFont() {
        if (!isInEditMode()) {
            this.setTypeface(FontLoader.load(getContext(), fontName));
        }

    }
}
