/*
 * Tab layout that gives every tab title one custom typeface. The constructors take fontName from
 * attribute index 1, default it to a string resource, and load the Typeface once. addTab then
 * finds the new tab's view and sets that typeface in normal style on each of its TextView
 * children.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import common.FontLoader;

public class CustomTabLayout extends TabLayout {

    String fontName;
    private Typeface typeface;

    /**
     * Reads no attributes, so the typeface is loaded with a null name.
     */
    public CustomTabLayout(Context context) {
        super(context);
        loadTypeface();

    }


    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.CustomTabLayout);

        fontName = a.getString(1);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }

        a.recycle();

        loadTypeface();
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, com.app.dream11.R.styleable.CustomTabLayout);

        fontName = a.getString(1);

        if (fontName == null || fontName.equalsIgnoreCase("null")) {
            fontName = context.getString(2131886095);
        }

        a.recycle();

        loadTypeface();
    }

    private void loadTypeface() {
        typeface = FontLoader.load(getContext(), fontName);
    }
    @Override
    public void addTab(Tab tab) {
        super.addTab(tab);

        // Treats child 0 as the container that holds one view per tab, indexed by tab position.
        // The tab added at position 2 is therefore child 2.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.getPosition());

        int tabChildCount = tabView.getChildCount();
        // Only direct children are checked. A TextView nested deeper inside a tab view keeps its
        // font.
        for (int i = 0; i < tabChildCount; i++) {
            View tabViewChild = tabView.getChildAt(i);
            if (tabViewChild instanceof TextView) {
                ((TextView) tabViewChild).setTypeface(typeface, Typeface.NORMAL);
            }
        }
    }
}
