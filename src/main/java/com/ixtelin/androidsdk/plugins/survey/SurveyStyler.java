/*
 * Static helpers for survey screens that turn JSON colour strings into ints with resource
 * fallbacks and apply them to views and drawables. The class also holds the process-wide flag that
 * SurveyManager uses to allow only one survey on screen.
 */
package com.ixtelin.androidsdk.plugins.survey;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.VectorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.SDKController;

/**
 * Colours and sizes of the survey screens: colours come from the survey JSON as "#RRGGBB" (or
 * "#AARRGGBB") and fall back to the SDK's colour resources; and whether a survey is on screen.
 */
public final class SurveyStyler {
    /**
     * Volatile because the flag is set in onEvent and from main-thread code, so each thread sees
     * the latest value.
     */
    private static volatile boolean surveyShowing;

    private SurveyStyler() {
    }

    /** The colour hex names, or the colour resource when hex is empty or not a colour. */
    public static int parseColor(String hex, int defaultColorRes) {
        // Only strings starting with "#" are tried; a named colour like "red" also falls back to
        // the resource.
        if (hex != null && hex.startsWith("#")) {
            try {
                // A wrong-length hex such as "#12345" throws and falls back rather than failing
                // the screen.
                return Color.parseColor(hex);
            } catch (IllegalArgumentException ignored) {
            }
        }
        Context context = SDKController.getInstance().getContext();
        // Black is used only when there is no SDK context to read the resource from.
        return context != null ? context.getResources().getColor(defaultColorRes, null) : Color.BLACK;
    }

    public static int getColorOrDefault(String hex, int defaultColorRes) {
        return parseColor(hex, defaultColorRes);
    }

    public static int dpToPx(double densityDpi, double dp) {
        // For example, 16 dp at densityDpi 480 gives 16 * 480 / 160 = 48 px, rounded to the
        // nearest pixel.
        return (int) Math.round(dp * densityDpi / 160.0);
    }

    public static void setShapeColor(int color, GradientDrawable shape) {
        // Sets the shape's fill colour.
        shape.setColor(color);
    }

    public static void applyColor(int color, GradientDrawable shape) {
        shape.setColor(color);
    }

    public static void applyBorderStyle(int color, GradientDrawable shape) {
        // This sets the fill colour, not a stroke.
        shape.setColor(color);
    }

    public static void tintGradientDrawable(int color, GradientDrawable shape) {
        // A null shape is ignored here, unlike setShapeColor.
        if (shape != null) shape.setColor(color);
    }

    public static void setVectorColor(int color, VectorDrawable drawable) {
        // Throws on a null drawable, unlike tintVectorDrawable.
        drawable.setTint(color);
    }

    public static void tintVectorDrawable(int color, VectorDrawable drawable) {
        if (drawable != null) drawable.setTint(color);
    }

    /** A view's colour is its background's: a shape takes it as fill, other backgrounds as a tint. */
    public static void applyColor(int color, View view) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else {
            // Any other background, including none, is tinted through the view's background tint
            // list.
            view.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    public static void applyColor(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void applyColor(int color, ImageView view) {
        // SRC_IN keeps the image's alpha, so only opaque pixels take the colour.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void applyButtonColor(int color, Button button) {
        // The cast is needed: Button is a TextView, so without it the TextView overload would set
        // the text colour instead of the background.
        applyColor(color, (View) button);
    }

    public static void setTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void applyTextColor(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void styleText(int color, TextView view) {
        view.setTextColor(color);
    }

    public static void styleIcon(int color, ImageView icon) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes this a request that the system may decline.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token must be attached; a detached view has a null token, and then nothing is
        // hidden.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void setSurveyShowing(boolean showing) {
        surveyShowing = showing;
    }

    public static boolean isSurveyShowing() {
        return surveyShowing;
    }
}
