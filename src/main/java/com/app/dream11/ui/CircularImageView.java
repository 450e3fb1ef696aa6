package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import common.DimensionResolver;

public class CircularImageView extends com.mikhaellopez.circularimageview.CircularImageView {
    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The borderWidth argument is a dimension resource id, not pixels; it is resolved against this
     * view's own context before being handed to the base class.
     */
    public static void setBorderWidthFromRes(CircularImageView circularImageView, int borderWidth) {
        circularImageView.setBorderWidth(DimensionResolver.resolve(circularImageView.getContext(), borderWidth));
    }

    public static void setContentDescription(CircularImageView imageView, String text) {
        imageView.setContentDescription(text);
    }
}
