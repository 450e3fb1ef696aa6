/*
 * Shapes a ShapeableImageView into a circle by giving every corner the pill size. Each constructor
 * chains to the three-argument one, so the circular shape is applied whichever one is used.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;

import common.DimensionResolver;

public class CircularImageView extends ShapeableImageView {
    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setShapeAppearanceModel(ShapeAppearanceModel.builder().setAllCornerSizes(ShapeAppearanceModel.PILL).build());
    }

    /**
     * borderWidth is a resource id. It is passed with the view's own context to
     * DimensionResolver.resolve, and the result becomes the stroke width.
     */
    public static void setBorderWidthFromRes(CircularImageView circularImageView, int borderWidth) {
        circularImageView.setStrokeWidth(DimensionResolver.resolve(circularImageView.getContext(), borderWidth));
    }

    public static void setContentDescription(CircularImageView imageView, String text) {
        imageView.setContentDescription(text);
    }
}
