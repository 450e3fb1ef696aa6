/*
 * Applies a given Typeface to a text span while drawing and while measuring, so the measured width
 * matches what is drawn. Both span callbacks pass the paint to the nested helper, which sets the
 * new typeface and imitates any bold or italic style the paint's previous typeface had but the new
 * one lacks, using fake bold and a text skew.
 */
package com.alralin.ui.commons;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {

    public static final FontApplier INSTANCE = new FontApplier();
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        Intrinsics.checkNotNullParameter(newType, "newType");
        typeface = newType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        FontApplier.apply((Paint) ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        FontApplier.apply((Paint) paint, this.typeface);
    }

    public static final class FontApplier {

        private FontApplier() {
        }

        // Static method to be called from CustomTypefaceSpan
        public static void apply(Paint paint, Typeface typeface) {
            applyFont(paint, typeface);
        }

        private static void applyFont(Paint paint, Typeface typeface) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            // Keeps style bits set on the old typeface but not on the new one: an old BOLD_ITALIC
            // (3) with a new ITALIC (2) gives 3 & ~2 = 1, so only bold is faked.
            int fake = oldStyle & ~typeface.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(typeface);
        }
    }
}
