/*
 * Text view that draws a horizontal line across its middle, over its text, and applies a custom
 * font. The attribute constructors read the font name from the CustomTextView styleable and a
 * strike colour resource from the CustomStrikeTextView styleable, falling back to default
 * resources. onDraw lets the base class draw the text first, then draws the line. The font is
 * loaded through FontLoader, except in the layout editor.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import common.FontLoader;
import common.R;

public class CustomStrikeTextView extends AppCompatTextView {

    String fontName;
    int strikeColor;

    public CustomStrikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);


        // There is no numbered font choice here. A missing or "null" name goes straight to the
        // default string.
        fontName = array.getString(R.styleable.CustomTextView_fontType_name);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }

        // If reading the strike attribute fails, the failure is logged and construction goes on
        // with strikeColor still 0.
        try {
            TypedArray strikeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrikeTextView);

            // getResourceId stores a resource id, not a colour. onDraw resolves it through
            // getResources().getColor on every draw.
            strikeColor = strikeArray.getResourceId(0, 2131100670);

            strikeArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        array.recycle();
        applyFont();
    }

    public CustomStrikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);


        fontName = array.getString(R.styleable.CustomTextView_fontType_name);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }

        try {
            TypedArray strikeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomStrikeTextView);

            strikeColor = strikeArray.getResourceId(0, 2131100670);

            strikeArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        array.recycle();
        applyFont();
    }

    public CustomStrikeTextView(Context context) {
        super(context);
        // This constructor keeps fontName null and uses the default strike colour resource id.
        strikeColor = 2131100670;
        applyFont();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        Paint paint = new Paint();
        paint.setColor(getResources().getColor(strikeColor));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrikeThruText(true);
        paint.setStrokeWidth(5);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);

        // The text is drawn before the line so the line lies over it.
        super.onDraw(canvas);

        this.getWidth();
        this.getHeight();

        // The line runs from x = 20 to the full measured width, at half the measured height using
        // integer division. A 300×49 view gets a line from (20, 24) to (300, 24), with a 5 px
        // stroke.
        canvas.drawLine(20, getMeasuredHeight() / 2,
                getMeasuredWidth(), getMeasuredHeight() / 2, paint);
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

}
