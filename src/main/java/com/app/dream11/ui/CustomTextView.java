/*
 * Text view that sets its typeface from a font name resolved from layout attributes, a constructor
 * argument or a static setter, loading it through FontLoader. In the attribute constructor an
 * explicit fontType_name string wins. When that string is absent or the literal "null", the
 * fontType integer picks regular (1), medium (2) or bold (3), and any other value falls back to
 * regular. The static helpers take a CustomTextView and can also fill its text with a relative
 * time or a formatted date header.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

import common.DateFormatUtils;
import common.R;
import common.RelativeTimeUtils;
import common.FontLoader;

public class CustomTextView extends AppCompatTextView {
    protected String fontName;

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        try {
            fontName = typedArray.getString(R.styleable.CustomTextView_fontType_name);
            // The literal string "null" is treated the same as no name, so the integer fontType
            // attribute is consulted instead.
            if (fontName == null || fontName.equalsIgnoreCase("null")) {
                switch (typedArray.getInt(R.styleable.CustomTextView_fontType, 0)) {

                    case 1:
                        fontName = context.getString(R.string.roboto_regular);
                        break;

                    case 2:
                        fontName = context.getString(R.string.roboto_medium);
                        break;
                    case 3:
                        fontName = context.getString(R.string.roboto_bold);
                        break;

                }
            }
        } finally {
            // Recycling in finally returns the TypedArray even if reading an attribute throws.
            typedArray.recycle();
        }

        // Fall back to the regular font when no font was resolved
        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(R.string.roboto_regular);
        }

        applyTypeface();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context) {
        this(context, (AttributeSet) null);
    }

    public CustomTextView(Context context, String fontName) {
        super(context);

        this.fontName = fontName;

        applyTypeface();
    }

    public static void setTypeface(CustomTextView customTextView, String fontName) {
        // Null or empty names are ignored, so the view keeps its current typeface rather than
        // loading a blank name.
        if (customTextView != null && fontName != null && !fontName.isEmpty()) {
            customTextView.fontName = fontName;

            customTextView.applyTypeface();
        }
    }

    public static void setRelativeTime(CustomTextView view, Date date) {
        if (view != null && date != null) {
            view.setText(RelativeTimeUtils.getRelativeTime(date.getTime(), view.getContext()));
        }
    }

    /**
     * DateFormatUtils receives two resource patterns: one for dates in general and one for today.
     */
    public static void setDateHeader(CustomTextView view, Long date) {
        view.setText(DateFormatUtils.formatDateHeader(date, view.getContext()
              .getString(R.string.pattern_date), view.getContext()
              .getString(R.string.pattern_date_for_today)));
    }

    private void applyTypeface() {

        // In the layout editor preview, font loading is skipped. Any exception from loading or
        // setting the font is printed, and the view keeps its existing typeface.
        if (!isInEditMode()) {
            try {
                Typeface tf = FontLoader.load(getContext(), fontName);
                setTypeface(tf);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
