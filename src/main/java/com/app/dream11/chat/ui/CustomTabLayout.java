/*
 * A TabLayout that gives every added tab's text one typeface. The attribute constructor reads a
 * font name from styled attributes. If none is given it picks one by an integer type, then falls
 * back to a default string resource. It loads the typeface once, and addTab sets it on the
 * TextView children of each new tab's view.
 */
package com.app.dream11.chat.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.dream11.R;
import com.google.android.material.tabs.TabLayout;

import common.FontLoader;

public class CustomTabLayout extends TabLayout {
    private Typeface mTypeface;
    String font;

    public CustomTabLayout(Context context) {
        super(context);
        // In this constructor font has not been assigned, so FontLoader receives null.
        mTypeface = FontLoader.load(getContext(), font);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout);

        try {
            font = a.getString(1);

            // A literal "null" string counts as absent. The integer attribute then selects a
            // resource, and values other than 1, 2 and 3 leave font unset.
            if (font == null || font.equalsIgnoreCase("null")) {
                int fontType = a.getInt(0, 0);
                switch (fontType) {
                    case 1:
                        font = context.getString(2131886095);
                        break;
                    case 2:
                        font = context.getString(2131886094);
                        break;
                    case 3:
                        font = context.getString(2131886093);
                        break;
                }
            }
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            a.recycle();
        }

        // The final fallback uses the same resource as font type 1.
        if (font == null || font.equalsIgnoreCase("null")) {
            font = context.getString(2131886095);
        }

        mTypeface = FontLoader.load(getContext(), font);
    }

    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);
        // The first child holds the tab views in position order. This relies on super.addTab
        // having already inserted the new tab's view.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());
        int tabChildCount = tabView.getChildCount();
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(mTypeface);
            }
        }
    }

}
