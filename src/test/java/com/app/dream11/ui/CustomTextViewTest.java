/*
 * Checks that the fontType attribute chooses the typeface. A view inflated with "3" gets the same
 * Typeface object FontLoader gives for the bold font name, and "0" gets the regular one.
 */
package com.app.dream11.ui;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import common.FontLoader;

@RunWith(RobolectricTestRunner.class)
public class CustomTextViewTest {

    /**
     * Builds an attribute set holding only fontType, as a layout would pass it, and constructs the
     * view from it.
     */
    private static CustomTextView inflate(Activity activity, String fontType) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(common.R.attr.fontType, fontType).build();
        return new CustomTextView(activity, attrs);
    }

    @Test
    public void fontTypeAttributePicksTheAppFont() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Typeface bold = FontLoader.load(activity, activity.getString(common.R.string.roboto_bold));
        // If the bold font had not loaded, both sides of the next check could be the default
        // typeface and pass for the wrong reason.
        assertNotSame(Typeface.DEFAULT, bold);
        // The check is by identity, so FontLoader must return the same Typeface object for a name
        // every time.
        assertSame(bold, inflate(activity, "3").getTypeface());
        // 0 (unset) falls back to the regular font
        assertSame(FontLoader.load(activity, "roboto_regular"), inflate(activity, "0").getTypeface());
    }
}
