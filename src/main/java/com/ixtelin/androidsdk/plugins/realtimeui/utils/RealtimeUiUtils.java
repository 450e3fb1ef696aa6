/*
 * Supplies static helpers for the realtime UI plugin: styling TextViews from ContentSource and
 * SpanConfig data, building gradient shaders and backgrounds, laying out button rows, creating
 * shake and slide animations, acting on button clicks, building in-app WebViews and expanding
 * macros in strings. On a redirect, handleClick passes string extras and deeplink URLs through
 * replaceMacros and builds view intents with buildViewIntent. createInAppWebView sizes the HTML
 * with injectViewportStyle and then loads it on the main thread through loadContent. replaceMacros
 * runs three stages in order: ContextEvaluator macros, then curly-brace macros in resolveMacros,
 * then bracket tags resolved against views. Apart from the compiled patterns, the only shared
 * state is the static modelStore, exposed through getModels.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.QuoteSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtelin.androidsdk.core.IxtelinSDK;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ARR;
import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.core.ce.Finder;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.R;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.VideoInAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.callout.Side;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionCallback;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionHandler;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ActionItem;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.GradientConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.ContentSource;
import com.ixtelin.androidsdk.plugins.realtimeui.dynamic.SpanConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.videoinapp.webview.InAppWebViewClient;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RealtimeUiUtils {

    private static final String logTag = "c";
    /**
     * Matches curly-brace triples of the form {type;key;default}; groups 2, 3 and 4 hold the three
     * parts, and none of them may contain a semicolon. For example, "{a;b;c}" gives group 2 "a",
     * group 3 "b" and group 4 "c".
     */
    private static final Pattern macroPattern = Pattern.compile("(\\{([^;]+);([^;]+);([^;]+)\\})+");
    /**
     * Matches bracket tags: a type letter (p, i, d or t), an alphanumeric key and a default, then
     * an optional ";t" flag (group 5) and an optional ";[start-end]" range whose end may be "M"
     * (groups 7 and 8). For "[t;name;Guest;[0-3]]", group 2 is "t", group 3 "name", group 4
     * "Guest", group 5 null, group 7 "0" and group 8 "3".
     */
    private static final Pattern tagPattern = Pattern.compile("(\\[([pidt]);([A-Za-z0-9]+);([^;]+)(;t)?(;\\[([\\d]+)-([\\d]+|M)\\])?\\])+");

    /**
     * One shared instance for the whole process; getModels returns its list.
     */
    private static final ARR modelStore = new ARR();

    /**
     * Scales against the 160 dpi baseline, and the int cast truncates toward zero. For example,
     * dpi 320 and number 10 give 10 * 2 = 20, and dpi 240 and number 5 give 7.5, truncated to 7.
     */
    public static int scaleByDpi(double dpi, double number) {
        return (int)(number * (dpi/160));
    }

    /**
     * Reads the system display metrics rather than an app context's, and rounds instead of
     * truncating. For example, 24 dp at 480 dpi gives 24 * 3 = 72 px, and 5 dp at 240 dpi gives
     * 7.5, rounded to 8.
     */
    public static int densityScale(int dpValue) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round(dpValue * (metrics.densityDpi / 160f));
    }

    /**
     * Converts dp to px with the given metrics, and the cast drops the fraction: 10.5 dp at
     * density 1.5 gives 15.75, stored as 15.
     */
    public static int dimensionToPx(DisplayMetrics metrics, float dimension) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, metrics);
    }

    /**
     * Sets the base color, typeface, style and size on the whole view first, then layers per-span
     * overrides on a SpannableString, adds the optional paragraph quote and alignment, and calls
     * setText last so the view shows the spans. The order matters: setFontStyle reads the typeface
     * that setTypeface has just set.
     */
    public static void applyTextStyle(final TextView textView, ContentSource contentSource, String text) {
        applyTextColor(textView, contentSource.getColor());
        setTypeface(textView, contentSource.getFontFamily(), textView.getContext());
        setFontStyle(textView, contentSource.getFontStyle());
        setTextSizeSp(textView, contentSource.getSize());

        List<SpanConfig> spans = contentSource.getSpans();
        int spansSize = spans.size();

        // Each two-character backslash-n sequence becomes one newline character, so the text gets
        // one character shorter per occurrence; every span offset below counts positions in this
        // converted string.
        String textWithNewLines = text.replace("\\n", "\n");
        int end = textWithNewLines.length();

        SpannableString spannableString = new SpannableString(textWithNewLines);
        int start;

        for (int i = 0; i < spansSize; i++) {
            SpanConfig spanConfig = spans.get(i);
            String errorMsg;

            start = spanConfig.getStart();
            // A span that starts at or past the text length is logged and skipped. With text
            // length 5, a start of 5 is skipped and a start of 4 is kept.
            if (start >= end) {
                errorMsg = "Start cannot be more than text length. Start: " + start + ", but Length: " + end;
                Logger.e("", errorMsg, null);
                continue;
            }

            // The span end is clamped to the text length, so a length of 10 with an end of 50 uses
            // 10. A start equal to the clamped end is allowed and gives an empty span.
            // Color.parseColor just after this is not guarded, so an invalid span color throws out
            // of applyTextStyle.
            int end2 = Math.min(spanConfig.getEnd(), end);
            if (start > end2) {
                errorMsg ="Start cannot be more than end. Start: " + start + ", but End: " + end2;
                Logger.e("", errorMsg, null);
                continue;
            }

            // Color
            spannableString.setSpan(
                    new ForegroundColorSpan(Color.parseColor(spanConfig.getColor())),
                    start,
                    end2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Font Style
            int fontStyle = parseFontStyle(spanConfig.getFontStyle());

            // Font Family
            String fontPath = spanConfig.getFontFamily();
            // A path ending in .ttf or .otf is loaded from assets, and the code falls back to
            // Typeface.DEFAULT if loading throws. Any other value is taken as a family name and
            // gets the span's parsed style. Unlike loadTypeface, a "fonts" prefix alone does not
            // select the asset path here.
            final Typeface typeface;

            if (fontPath.endsWith(".ttf") || fontPath.endsWith(".otf")) {
                Typeface tempTypeface;
                try {
                    tempTypeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
                } catch (RuntimeException e) {
                    tempTypeface = Typeface.DEFAULT;
                }
                typeface = tempTypeface;
            } else {
                typeface = Typeface.create(fontPath, fontStyle);
            }
            spannableString.setSpan(
                    new TypefaceSpan(typeface),
                    start,
                    end2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Font Size
            spannableString.setSpan(
                    new AbsoluteSizeSpan(spanConfig.getSize(), true),
                    start,
                    end2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // The size span uses dip units because of the true flag, and the StyleSpan re-applies
            // bold or italic on top of the typeface span, so asset fonts without those styles
            // still get them.
            spannableString.setSpan(
                    new StyleSpan(fontStyle),
                    start,
                    end2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Background
            int backgroundColor = spanConfig.getBackgroundColor();
            // A background value of 0 means no background span, so a fully transparent background
            // cannot be requested.
            if (backgroundColor != 0) {
                spannableString.setSpan(
                        new BackgroundColorSpan(backgroundColor),
                        start,
                        end2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Baseline Shift
            int baselineShiftType = spanConfig.getBaselineShift();
            // A value of 1 adds superscript and -1 adds subscript; any other value adds neither.
            if (baselineShiftType == 1 || baselineShiftType == -1) {
                spannableString.setSpan(
                        baselineShiftType == 1 ? new SuperscriptSpan() : new SubscriptSpan(),
                        start,
                        end2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Underline
            if (spanConfig.isUnderline()) {
                spannableString.setSpan(
                        new UnderlineSpan(),
                        start,
                        end2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // Strikethrough
            if (spanConfig.isStrikethrough()) {
                spannableString.setSpan(
                        new StrikethroughSpan(),
                        start,
                        end2,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        /*
         * For paragraph styles
         */

        // Quote
        if (Build.VERSION.SDK_INT >= (Build.VERSION_CODES.P)) {
            // The three-argument QuoteSpan constructor (color, stripe width, gap width) exists
            // only from API 28, hence the guard. The params array must hold at least three
            // entries, and the quote covers the whole text, from 0 to its length.
            int[] quoteParams = contentSource.getQuoteParams();
            if (quoteParams != null) {
                spannableString.setSpan(
                        new QuoteSpan(quoteParams[0], quoteParams[1], quoteParams[2]),
                        0,
                        end,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // Alignment is applied first; a centered source then overrides it with center alignment.
        RealtimeUiUtils.setAlignment(textView, contentSource.getAlignment());

        if (contentSource.isCentered()) {
            RealtimeUiUtils.centerText(textView);
        }

        // Setting the text last means the view renders with every span built above.
        textView.setText(spannableString);
    }

    /**
     * Only the four listed strings are recognized; any other string maps to NORMAL. A null
     * argument throws NullPointerException, because switch on a String dereferences it.
     */
    private static int parseFontStyle(String fontStyle) {
        switch (fontStyle) {
            case "bold":
                return Typeface.BOLD;
            case "italic":
                return Typeface.ITALIC;
            case "bold_italic":
                return Typeface.BOLD_ITALIC;
            case "normal":
            default:
                return Typeface.NORMAL;
        }
    }

    /**
     * An empty color string leaves the current text color unchanged, and an unparsable one is
     * logged and replaced with white. A null color throws before the try block.
     */
    public static void applyTextColor(TextView textView, String color) {
        if (!color.isEmpty()) {
            try {
                textView.setTextColor(Color.parseColor(color));
            } catch (Exception ex) {
                Logger.e(logTag, "Failed to get the text color, setting to default", null);
                textView.setTextColor(Color.WHITE);
            }
        }
    }

    /**
     * One shake moves the view to distance and back to 0, and AnimatorSet.setDuration gives each
     * half shakeDuration. The counter lives in a one-element array so that the listener can
     * decrement it. Each end restarts the set after a pause until the counter reaches zero, so a
     * count of 2 gives three shakes after the first start. Because the counter is never reset,
     * starting the same set again later gives a single shake.
     */
    public static AnimatorSet createShakeAnimator(final View view, final int shakeMaxCount, final int distance, final int shakeDuration) {
        final AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator toLeft = ObjectAnimator.ofFloat(view,
                View.TRANSLATION_X, distance);
        ObjectAnimator toRight = ObjectAnimator.ofFloat(view,
                View.TRANSLATION_X, 0f);
        animatorSet.playSequentially(toLeft, toRight);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.setDuration(shakeDuration);

        final int[] shakeCount = {shakeMaxCount};
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (shakeCount[0] != 0) {
                    (shakeCount[0])--;
                    // The Handler is bound to the looper of the thread that delivers
                    // onAnimationEnd. The restart delay equals shakeDuration, so each pause
                    // between shakes lasts one half-shake.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animatorSet.start();
                        }
                    }, shakeDuration);
                }
            }
        });
        return animatorSet;
    }

    /**
     * Does nothing below API 17, where setTextAlignment is not available.
     */
    public static void centerText(TextView textView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        }
    }

    /**
     * "center" and "end" map to their alignments, and any other value falls back to text-start.
     * Below API 17 the call has no effect, and a null value throws from the switch.
     */
    public static void setAlignment(TextView textView, String textAlign) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            final int textAlignment;
            switch (textAlign) {
                case "center":
                    textAlignment = View.TEXT_ALIGNMENT_CENTER;
                    break;
                case "end":
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_END;
                    break;
                default:
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START;
                    break;

            }
            textView.setTextAlignment(textAlignment);
        }
    }

    public static void setTypeface(final TextView textView, String fontFamily, Context context) {
        final Typeface typeface = loadTypeface(fontFamily, context);
        textView.setTypeface(typeface);
    }

    /**
     * Starts from the default normal typeface. An empty name keeps that default. A name starting
     * with "fonts" or ending in .ttf or .otf is loaded from assets, and the default is kept if
     * that throws. Any other name is a family created with the default's style, which is NORMAL.
     */
    public static Typeface loadTypeface(String fontFamily, Context context) {
        Typeface typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        if (!fontFamily.isEmpty()) {
            if (fontFamily.startsWith("fonts") || fontFamily.endsWith(".ttf") || fontFamily.endsWith(".otf") ) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontFamily);
                } catch (Exception ex) {
                    // keep the default typeface
                }
            } else {
                typeface = Typeface.create(fontFamily, typeface.getStyle());
            }
        }
        return typeface;
    }

    public static void setTextSizeSp(final TextView textView, int textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Keeps the view's current typeface family and applies only the parsed style, so this must run
     * after setTypeface, or a later setTypeface call would replace the styled face.
     */
    public static void setFontStyle(final TextView textView, String fontStyle) {
        Typeface typeface = textView.getTypeface();
        textView.setTypeface(typeface, parseFontStyle(fontStyle));
    }

    /**
     * Every branch, including normal and unknown styles, adds one StyleSpan over the whole text
     * with flags 0; only the style constant differs.
     */
    public static SpannableString applyFontStyle(String text, String fontStyle) {
        SpannableString spannableString = new SpannableString(text);
        int style;
        switch (fontStyle) {
            case "italic":
                style = Typeface.ITALIC;
                spannableString.setSpan(new StyleSpan(style), 0, text.length(), 0);
                break;

            case "bold":
                style = Typeface.BOLD;
                spannableString.setSpan(new StyleSpan(style), 0, text.length(), 0);
                break;

            case "bold_italic":
                style = Typeface.BOLD_ITALIC;
                spannableString.setSpan(new StyleSpan(style), 0, text.length(), 0);
                break;

            case "normal":
            default:
                style = Typeface.NORMAL;
                spannableString.setSpan(new StyleSpan(style), 0, text.length(), 0);
        }
        return spannableString;
    }

    /**
     * Builds translate offsets from the view's current width, top and bottom, so the view must
     * already be laid out; before layout these are 0 and nothing moves. "left" starts one width to
     * the right and ends at 0. "down" with top 100 and bottom 300 moves from -150 to 100, and
     * bottom / 2 is integer division. Any other alignment gives a motionless 500 ms animation.
     * Fill-after keeps the final offset.
     */
    public static Animation createSlideAnimation(View mediaView, String inAppAlignment) {

        float dx;
        float tx;
        float dy;
        float ty;

        switch (inAppAlignment) {
            case "left":
                dx = mediaView.getWidth();
                tx = 0;
                dy = 0;
                ty = 0;
                break;

            case "right":
                dx = -mediaView.getWidth();
                tx = 0;
                dy = 0;
                ty = 0;
                break;

            case "down":
                dx = 0;
                tx = 0;
                dy = -(mediaView.getBottom() / 2);
                ty = mediaView.getTop();
                break;

            case "up":
                dx = 0;
                tx = 0;
                dy = mediaView.getBottom() / 2;
                ty = mediaView.getTop();
                break;

            default:
                dx = 0;
                tx = 0;
                dy = 0;
                ty = 0;
                break;
        }

        Animation animation = new TranslateAnimation(dx, tx, dy, ty);
        animation.setDuration(500);  // animation duration
        animation.setFillAfter(true);

        return animation;
    }

    /**
     * Parses colors by index; an unparsable entry stays 0 (transparent) in its slot. Offsets are
     * used only when their count equals the color count; otherwise they stay null and the stops
     * are spread evenly. A null color array returns null. "h" runs the gradient left to right
     * across the bounds, and any other orientation runs top to bottom.
     */
    public static LinearGradient createGradient(GradientConfig gradientConfig, Rect bounds) {
        JSONArray offsets = gradientConfig.getOffsets();
        JSONArray colors = gradientConfig.getColors();
        int[] gradientColors = null;
        float[] gradientOffsets = null;
        if (colors != null) {
            gradientColors = new int[colors.length()];
            for(int idx = 0; idx < colors.length(); idx++) {
                try {
                    gradientColors[idx] = Color.parseColor(colors.getString(idx));
                } catch (JSONException | IllegalArgumentException ex) {
                    // ignore
                }
            }
            try {
                if(offsets != null && offsets.length() == colors.length()) {
                    gradientOffsets = new float[offsets.length()];
                    for(int idx = 0; idx < gradientOffsets.length; idx++) {
                        gradientOffsets[idx] = (float) offsets.getDouble(idx);
                    }
                }
            } catch(JSONException ex) {
                // ignore;
            }
        }

        if(gradientColors != null) {
            String gradOrientation = gradientConfig.getOrientation();
            LinearGradient gradient = null;
            if (gradOrientation.equals("h")) {
                gradient = new LinearGradient(bounds.left, 0, bounds.right, 0, gradientColors, gradientOffsets, Shader.TileMode.CLAMP);
            } else {
                gradient = new LinearGradient(0, bounds.top, 0, bounds.bottom, gradientColors, gradientOffsets, Shader.TileMode.CLAMP);
            }

            // setRotate replaces the matrix contents read by getLocalMatrix, so the rotation by
            // the configured angle about the bounds' center is the only transform left on the
            // shader.
            Matrix matrix = new Matrix();
            gradient.getLocalMatrix(matrix);
            matrix.setRotate(gradientConfig.getAngle(), bounds.centerX(), bounds.centerY());
            gradient.setLocalMatrix(matrix);

            return gradient;
        }
        return null;
    }

    /**
     * Builds event names from the view kind and button name; for example, inline with "Primary"
     * gives "InlinePrimaryClicked", "IN_LINE", "inline_dismissed" and "InLineRedirectionFailed". A
     * disabled handler returns at once, without events or the callback. An exception outside the
     * redirect's own try block is logged through logException, and the callback is then skipped.
     */
    public static void handleClick(boolean isLineView, String campaignId, String nodeId, String clickedButton, Context con, ActionHandler actionHandler, ActionCallback successFailureCallback) {

        String clickEvent = isLineView ? "Inline"+(clickedButton)+"Clicked":"InApp"+(clickedButton)+"Clicked";
        String inAppEvent = isLineView ? "IN_LINE" : "IN_APP";
        String inAppHideEvent = isLineView ? "inline_dismissed" : "inapp_dismissed";
        String inAppRedirectionFailed = isLineView ? "InLineRedirectionFailed": "InAppRedirectionFailed";
        Attributes attributes = null;

        try {
            if (actionHandler.isEnabled()) {
                // An action string other than the three handled here matches no case and does
                // nothing, but the completion callback still runs.
                switch (actionHandler.getAction()) {
                    case "cancel":
                        UIManager.getInstance().setActionShowing(inAppEvent, false);
                        UIManager.getInstance().logEvent(clickEvent, campaignId, nodeId);
                        UIManager.getInstance().logEvent("walk_through_cancelled", campaignId, nodeId);
                        break;
                    case "dismiss":
                        UIManager.getInstance().setActionShowing(inAppEvent, false);
                        UIManager.getInstance().logEvent(clickEvent, campaignId, nodeId);
                        UIManager.getInstance().logEventWithReason(inAppHideEvent, campaignId, nodeId, "button_click");
                        break;
                    case "redirect":
                        String className = actionHandler.getActivityName();
                        Intent activityIntent = null;
                        JSONArray redirections = actionHandler.getRedirections();
                        // Configured redirections take precedence: they go to the redirection
                        // listener and no intent is built, though the showing flag is still
                        // cleared afterwards.
                        if(redirections != null && redirections.length() > 0) {
                            SDKController.getInstance().dispatchRedirectionListener(redirections);
                        } else {
                            try {
                                // For an explicit activity, the class is loaded by name; if that
                                // fails, the inner catch logs the "unknown" failure event. An
                                // empty class name logs "Invalid Config" instead and leaves the
                                // intent null.
                                if (!actionHandler.isDeeplink()) {
                                    if (!className.isEmpty()) {
                                        Class<?> cls = Class.forName(className);
                                        activityIntent = new Intent(con, cls);
                                        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                        JSONArray extrasArray = actionHandler.getExtras();
                                        if (extrasArray != null && extrasArray.length() > 0) {
                                            // Each extra needs "type", "key" and "value"; a
                                            // missing field throws JSONException into the inner
                                            // catch, and no activity starts. Float and double
                                            // values are both stored as doubles, unknown types are
                                            // skipped, and string values go through replaceMacros
                                            // with the extra's own "mvm" object, which may be
                                            // null.
                                            for (int i = 0; i < extrasArray.length(); i++) {
                                                JSONObject extra = extrasArray.getJSONObject(i);
                                                String extraType = extra.getString("type");
                                                String extraKey = extra.getString("key");

                                                switch (extraType) {
                                                    case "int":
                                                        activityIntent.putExtra(extraKey, extra.getInt("value"));
                                                        break;

                                                    case "long":
                                                        activityIntent.putExtra(extraKey, extra.getLong("value"));
                                                        break;

                                                    case "float":
                                                    case "double":
                                                        activityIntent.putExtra(extraKey, extra.getDouble("value"));
                                                        break;

                                                    case "boolean":
                                                        activityIntent.putExtra(extraKey, extra.getBoolean("value"));
                                                        break;

                                                    case "string":
                                                        String extraValue = extra.getString("value");
                                                        activityIntent.putExtra(
                                                                extraKey, replaceMacros(con, extra.optJSONObject("mvm"), extraValue, "")
                                                        );
                                                        break;
                                                }
                                            }
                                        }
                                    } else {
                                        attributes = new Attributes();
                                        attributes.putAttribute("reason", "Invalid Config");
                                        UIManager.getInstance().logEventWithAttributes(inAppRedirectionFailed, campaignId, nodeId, attributes);
                                    }
                                } else {
                                    Logger.i(logTag, "Handling deeplink");
                                    String deepLinkUrl = actionHandler.getDeeplinkUrl();
                                    String action = actionHandler.getIntentAction();
                                    Logger.debug(logTag, "Handling deeplink with URL: " + deepLinkUrl);

                                    // Only SEND and VIEW actions are handled; any other action
                                    // throws into the inner catch and produces the "unknown"
                                    // failure event. The URL is macro-expanded before any branch
                                    // uses it.
                                    if (action.equals(Intent.ACTION_SEND) || action.equals(Intent.ACTION_VIEW)) {
                                        deepLinkUrl = replaceMacros(con, actionHandler.getMvm(), deepLinkUrl, "");
                                        Logger.debug(logTag, "Post macros processing deeplink URL: " + deepLinkUrl);
                                        // In a Cordova app, a VIEW deeplink is passed on as the
                                        // "HandleDeeplink" client event and no activity is started
                                        // here.
                                        if (SDKController.getInstance().isCordovaApp() && action.equals(Intent.ACTION_VIEW)) {
                                            Logger.debug(logTag, "Handling cordova with deeplink URL: " + deepLinkUrl);
                                            Attributes paramsMap = new Attributes();
                                            paramsMap.putAttribute("url", deepLinkUrl);
                                            Logger.debug(logTag, "Sending deeplink url " + deepLinkUrl + " to Cordova");
                                            IxtelinSDK.logClientEvent("HandleDeeplink", paramsMap);
                                        } else {
                                            // React Native and Flutter apps receive an
                                            // "apx_redirection" client event; an intent is built
                                            // only when the application ID equals the literal
                                            // compared below, and otherwise the event is the only
                                            // output.
                                            if (SDKController.getInstance().isRNApp() || SDKController.getInstance().isFlutter()) {
                                                attributes = new Attributes();
                                                attributes.putAttribute("url", deepLinkUrl);
                                                IxtelinSDK.logClientEvent("apx_redirection", attributes);

                                                if (SDKController.getInstance().getApplicationID().equals("YOUR_APPLICATION_ID")) {
                                                    activityIntent = buildViewIntent(deepLinkUrl, action, con);
                                                }
                                            } else {
                                                Logger.d(logTag, "Handling native deeplink with URL " + deepLinkUrl);
                                                activityIntent = buildViewIntent(deepLinkUrl, action, con);
                                            }
                                        }
                                    } else {
                                        throw new Exception("Unknown Intent action: " + action);
                                    }
                                }
                                // The intent stays null for redirections, Cordova handoff, invalid
                                // config and most React Native or Flutter cases, so startActivity
                                // runs at most once per click. FLAG_ACTIVITY_NEW_TASK lets a
                                // non-activity context start it.
                                if (activityIntent != null) {
                                    Logger.i(logTag, "Deeplink - Invoking activityIntent");
                                    Logger.debug(logTag, "Deeplink - Invoking activityIntent: " + activityIntent + "with context: " + con);
                                    con.startActivity(activityIntent);
                                }
                            } catch (Exception ex) {
                                Logger.e(logTag, "Error Handling redirection", null);
                                Logger.e(logTag, ex.getMessage(), null);

                                attributes = new Attributes();
                                attributes.putAttribute("reason", "unknown");
                                UIManager.getInstance().logEventWithAttributes(inAppRedirectionFailed, campaignId, nodeId, attributes);
                            }
                        }
                        // After any redirect attempt, successful or not, the showing flag is
                        // cleared; the click and dismissal events are logged here only for inline
                        // views.
                        UIManager.getInstance().setActionShowing(inAppEvent, false);
                        if (isLineView) {
                            UIManager.getInstance().logEvent(clickEvent, campaignId, nodeId);
                            UIManager.getInstance().logEventWithReason(inAppHideEvent, campaignId, nodeId, "button_click");
                        }
                        break;
                }
            } else {
                return;
            }
            // Runs after every enabled action, including unknown ones and redirects whose inner
            // try caught a failure.
            if(successFailureCallback != null) {
                successFailureCallback.onComplete();
            }
        } catch (Exception ex) {
            Logger.e(logTag, ex.getMessage(), null);
            SDKController.getInstance().logException("ON_CLICK", ex);
        }
    }

    /**
     * Builds an implicit intent with NEW_TASK and SINGLE_TOP. On API 23 and above, it lists every
     * matching activity with MATCH_ALL and pins the component to the first one declared in this
     * app's package, so the app's own handler is chosen ahead of other apps. When none matches,
     * the intent stays implicit.
     */
    private static Intent buildViewIntent(String deepLinkUrl, String action, Context context) {
        Uri uri = Uri.parse(deepLinkUrl);
        Intent activityIntent = new Intent(action);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activityIntent.setData(uri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> acts = pm.queryIntentActivities(activityIntent, PackageManager.MATCH_ALL);
            String pkgName = context.getPackageName();
            for(int x=0; x<acts.size(); x++) {
                if(acts.get(x).activityInfo.packageName.equals(pkgName)) {
                    activityIntent.setComponent(new ComponentName(pkgName, acts.get(x).activityInfo.name));
                    break;
                }
            }
        }
        return activityIntent;
    }

    /**
     * Uses the gradient when a config with a non-null color array exists, and then ignores the
     * background color. Unparsable colors are dropped, so the list may be shorter than the input;
     * createGradient instead keeps zeros in place. With no gradient colors, the drawable is a
     * solid fill of the background color.
     */
    public static GradientDrawable createBackground(ActionItem actionItem) {
        int fbgColor = actionItem.getBackgroundColor();
        GradientDrawable drawable = new GradientDrawable();

        GradientConfig gradientConfig = actionItem.getGradient();
        if(gradientConfig != null) {
            JSONArray colorsData = gradientConfig.getColors();
            if(colorsData != null) {
                ArrayList<Integer> colors = new ArrayList<>();

                for (int i = 0; i < colorsData.length(); i++) {
                    try {
                        colors.add(Color.parseColor(colorsData.getString(i)));
                    } catch (JSONException | IllegalArgumentException ex) {
                        // Invalid color
                    }
                }
                drawable.setShape(GradientDrawable.RECTANGLE);
                String gradientType = gradientConfig.getType();
                if(gradientType.equals("linear")) {
                    drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    // Only multiples of 45 from 0 to 315 map to an orientation; for example, 90
                    // gives LEFT_RIGHT, and any other angle keeps TOP_BOTTOM.
                    GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    int angle = gradientConfig.getAngle();
                    switch (angle) {
                        case 0:
                            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                            break;
                        case 45:
                            orientation = GradientDrawable.Orientation.TL_BR;
                            break;
                        case 90:
                            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                            break;
                        case 135:
                            orientation = GradientDrawable.Orientation.TR_BL;
                            break;
                        case 180:
                            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            break;
                        case 225:
                            orientation = GradientDrawable.Orientation.BR_TL;
                            break;
                        case 270:
                            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                            break;
                        case 315:
                            orientation = GradientDrawable.Orientation.BL_TR;
                            break;
                    }
                    drawable.setOrientation(orientation);
                }else if(gradientType.equals("radial")) {
                    int radius = gradientConfig.getRadius();
                    drawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
                    drawable.setGradientRadius(radius);
                }

                // GradientDrawable takes a primitive int array, so the boxed list is copied out
                // element by element.
                int[] colorsArray = new int[colors.size()];
                for (int x=0; x<colors.size();x++) {
                    colorsArray[x]=colors.get(x);
                }
                drawable.setColors(colorsArray);
                return drawable;
            }
        }
        drawable.setColor(fbgColor);
        return drawable;
    }

    /**
     * A null or empty button list, or a null container, hides the container if there is one and
     * returns. Otherwise the buttons get wrap-content params with 16 dp side margins and a 10 dp
     * bottom margin, and the layout value sets their gravity. Null layout or side values throw
     * NullPointerException.
     */
    public static void setupButtons(ArrayList<ActionItem> buttons, final ButtonsLayout llButtons,
                                    final ButtonsLayout.ButtonClickListener buttonClickListener, int viewWidth,
                                    boolean isQuarterThere, String layout, Side side, TextView primaryTitle, TextView secondaryTitle

    ) {
        if(buttons == null || buttons.size() <= 0 || llButtons == null){
            if(llButtons != null) {
                llButtons.setVisibility(View.GONE);
            }
            return;
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        int dimensionPixelSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, llButtons.getResources().getDisplayMetrics());
        params.setMargins(dimensionPixelSize, 0, dimensionPixelSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, llButtons.getResources().getDisplayMetrics()));
        // Every layout value other than "fixed" keeps the "separated" style; a value missing from
        // the switch also gets no gravity.
        String buttonsLayout = "separated";
        switch (layout) {
            case "center":
                params.gravity = Gravity.CENTER_HORIZONTAL;
                break;
            case "left":
                params.gravity = Gravity.START;
                break;
            case "right":
                params.gravity = Gravity.END;
                break;
            case "fixed":
                params.weight = 1;
                // In the fixed layout the buttons span the full width with no margins and are
                // populated in the "joined" style.
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                buttonsLayout = "joined";
                break;
        }

        // For top or bottom callouts, visible titles are bounded at viewWidth / 1.8, truncated;
        // for example, viewWidth 900 gives 500 px. This bound is a minimum width when a quarter is
        // present and a maximum otherwise. In the fixed layout only the secondary title is
        // bounded.
        if (side.equals(Side.TOP) || side.equals(Side.BOTTOM)) {
            if (isQuarterThere) {
                /*If layout is fixed and button width is FILL_PARENT
                    then TextView with fillParentButton shouldn't get limited to minWidth
                */
                if (!layout.equals("fixed")) {
                    if(primaryTitle != null && primaryTitle.getVisibility() == View.VISIBLE) {
                        primaryTitle.setMinWidth((int) (viewWidth / 1.8));
                    }
                }
                if(secondaryTitle != null && secondaryTitle.getVisibility() == View.VISIBLE) {
                    secondaryTitle.setMinWidth((int) (viewWidth / 1.8));
                }
            } else {
                //If layout is fixed and button width is FILL_PARENT
                //then here also TextView with fillParentButton shouldn't get limited to maxWidth
                if (!layout.equals("fixed")) {
                    if(primaryTitle != null && primaryTitle.getVisibility() == View.VISIBLE) {
                        primaryTitle.setMaxWidth((int) (viewWidth / 1.8));
                    }
                }
                if(secondaryTitle != null && secondaryTitle.getVisibility() == View.VISIBLE) {
                    secondaryTitle.setMaxWidth((int) (viewWidth / 1.8));
                }
            }
        }  //If i'm putting the buttons at top, then creating gap between them and image

        // Populates the buttons before applying params, then sets the listener and makes the row
        // visible. A TOP side replaces the bottom margin with 14 dp, whatever the layout set
        // before.
        llButtons.populate(buttons, buttonsLayout, layout);
        if (side.equals(Side.TOP)) {
            params.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, llButtons.getResources().getDisplayMetrics());
        }
        llButtons.setLayoutParams(params);
        llButtons.setButtonOnClickListener(buttonClickListener);
        llButtons.setVisibility(View.VISIBLE);
    }

    public static InAppWebView createInAppWebView(Activity activity,
                                                  VideoInAppConfig inAppConfig,
                                                  WebViewCallback webViewCallback) {
        final String campaignID = inAppConfig.getCampaignId();
        final String nodeId = inAppConfig.getNodeId();
        // Screen metrics come from the application context, while the WebView itself is built with
        // the activity.
        final Context context = activity.getApplicationContext();
        final Point position = inAppConfig.getDimensions();
        final String html = inAppConfig.getHtml();

        final InAppWebView webView = new InAppWebView(activity);

        // Software rendering below Lollipop
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Below Lollipop, the first request for a default video poster switches the view
                // from its software layer to a hardware layer; the poster itself comes from the
                // default implementation.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                }
                return super.getDefaultVideoPoster();
            }

        });
        webView.setVisibility(View.GONE);
        webView.setWebViewClient(new InAppWebViewClient(campaignID, nodeId, activity) {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Each qualifying call logs "inapp_shown" again, so a page that finishes loading
                // more than once is counted more than once.
                if (!hasError && !url.startsWith("ixtelin://")) {
                    UIManager.getInstance().logEvent("inapp_shown", campaignID, nodeId);
                    if (webViewCallback != null) {
                        webViewCallback.onContentLoaded(view);
                    }
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (!hasError) {
                    // Errors are ignored when the HTML content contains a "<video" tag
                    if (html.contains("<video")) {
                        // Nothing to do
                    } else {
                        // hasError is shared with onPageFinished, so once it is set, later page
                        // finishes neither log the shown event nor call onContentLoaded.
                        hasError = true;
                        UIManager.getInstance().setActionShowing("IN_APP", false);
                        if (webViewCallback != null) {
                            webViewCallback.onContentFailed(view);
                        }
                    }
                }
            }
        });

        loadContent(webView,
                injectViewportStyle(position, context, webView, html),
                webViewCallback);

        ContextEvaluator.getInstance().updateShowCount(campaignID);
        return webView;
    }

    /**
     * Computes the pixel box from percentages of the screen, using full width when x is 0 and a
     * third of the height when y is 0, then divides by density to get CSS pixels. For example,
     * 1080 by 1920 at density 3 with position (80, 0) gives iw 864, ih 640, ww 288 and wd 213. The
     * names stand as they are: wd holds the height and ww the width.
     */
    private static String injectViewportStyle(Point position,
                                              Context context,
                                              WebView webView,
                                              String html) {
        int iw;
        int ih;
        if (position.x != 0) {
            // % of width
            iw = (int) (context.getResources().getDisplayMetrics().widthPixels * ((double) position.x / 100));
        } else {
            // Full screen
            iw = context.getResources().getDisplayMetrics().widthPixels;
        }
        if (position.y != 0) {
            // % of height
            ih = (int) (context.getResources().getDisplayMetrics().heightPixels * ((double) position.y / 100));
        } else {
            // Third of screen
            ih = context.getResources().getDisplayMetrics().heightPixels / 3;
        }

        float density = context.getResources().getDisplayMetrics().density;

        int wd = (int) (ih / density);
        int ww = (int) (iw / density);

        // In portrait, the layout params take width ww and height wd; in landscape they are left
        // unchanged.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewGroup.LayoutParams params = webView.getLayoutParams();
            if (params == null) {
                params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            params.width = ww;
            params.height = wd;

        }
        // An initial scale of density * 100 percent, such as 300 at density 3, makes one CSS pixel
        // match one physical pixel, in line with the sizes computed above.
        webView.setInitialScale((int) (density * 100));
        String style = "<style>body{width:" + ww + "px; height: " + wd + "px; margin-left: auto !important; margin-right: auto !important;}</style>";
        // Inserts the style right after the first literal "<head>"; HTML without that tag is
        // returned unchanged.
        return html.replaceFirst("<head>", "<head>" + style);
    }

    /**
     * Runs on the main thread through the SDK dispatcher with no delay. A null string loads
     * nothing and reports no failure. A string containing "<html>" is loaded as inline HTML, and
     * anything else is passed to loadUrl. An exception is logged and reported through
     * onContentFailed.
     */
    private static void loadContent(final WebView webView, final String html, final WebViewCallback webViewCallback) {
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (html == null) {
                        return;
                    }
                    if (html.contains("<html>")) {
                        webView.loadData(html, "text/html", "utf-8");
                    } else {
                        webView.loadUrl(html);
                    }
                } catch (Exception ex) {
                    SDKController.getInstance().logException("html", ex);
                    if (webViewCallback != null) {
                        webViewCallback.onContentFailed(webView);
                    }
                }
            }
        }, 0L, true);
    }

    /**
     * Runs three stages: ContextEvaluator macros (if that throws, the input comes back untouched),
     * curly-brace macros, and then, only when mvm is non-null, bracket tags. Each tag's key is
     * looked up in mvm to name a view, whose text or tag replaces the tag. If no tag matched at
     * all and defVal is non-empty, the whole result becomes defVal. Any later exception returns
     * the content as far as it got.
     */
    public static String replaceMacros(Context context, JSONObject mvm, String data, String defVal) {
        String content;
        try {
            content = ContextEvaluator.getInstance().replaceAllMacros(data);
        } catch (Exception ex) {
            return data;
        }
        try {
            content = resolveMacros(content);
            if(mvm == null) {
                return content;
            }
            Matcher matcher = tagPattern.matcher(content);
            boolean replaced = false;
            // The matcher keeps scanning the string as it was before any replacement, and
            // String.replace swaps every copy of the matched tag text, so a repeated tag is
            // resolved at its first match and later finds of it replace nothing more.
            while (matcher.find()) {
                replaced = true;
                String currGroup = matcher.group();
                String replacement = "";
                boolean isReplacementDone = false;
                // The pattern declares eight groups, so this holds for every match; group 4, the
                // default, is the fallback replacement.
                if(matcher.groupCount() == 8) {
                    String keyType = matcher.group(2);
                    String key = matcher.group(3);
                    String defValue = matcher.group(4);
                    if(defValue != null && !TextUtils.isEmpty(defValue)) {
                        replacement = defValue;
                    }

                    // The key must map to a non-empty string in mvm; otherwise the default, or an
                    // empty string, replaces the tag.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(mvm.optString(key))) {
                        //Use Tag means 'value fetched by extracting tag of the view: yes or no depending on this tag was used while creating View'
                        String useTag = matcher.group(5);
                        // And use text means 'take the text on view or tag of view'
                        boolean useText = useTag == null;

                        // Parses the optional range, where "M" means open-ended and is later
                        // clamped to the text length. For example, "[2-M]" over "Hello" gives
                        // _start 2 and _end 5, which yields "llo". Unparsable numbers stay at -1,
                        // and the range is then ignored.
                        String start = matcher.group(7);
                        String end = matcher.group(8);
                        int _start = -1;
                        int _end = -1;
                        try {
                            if (start != null) {
                                try {
                                    _start = Integer.parseInt(start);
                                } catch (NumberFormatException ignored) {
                                    // ignore
                                }
                            }
                            if (end != null) {
                                try {
                                    if (end.equals("M")) {
                                        _end = Integer.MAX_VALUE;
                                    } else {
                                        _end = Integer.parseInt(end);
                                    }
                                } catch (NumberFormatException ignored) {
                                    // ignore
                                }
                            }
                            // The mvm value is cut at its last ":::" separator, so
                            // "title_text:::3" searches for "title_text". The Math.min has no
                            // effect, because the index is always below the length.
                            String searchKey = mvm.getString(key);
                            int index = searchKey.lastIndexOf(":::");
                            if (index > -1) {
                                searchKey = searchKey.substring(0, Math.min(index, searchKey.length()));
                            }
                            // Resolves the search key to an id resource in the app package;
                            // getIdentifier returns 0 when no such id exists, and that 0 is still
                            // sent in the query.
                            int id = context.getResources().getIdentifier(searchKey, "id", context.getPackageName());
                            final String viewSearchKey = searchKey;
                            Pair<?, ?> pair = new Pair<>(null, null);
                            try {
                                // The query holds the id, the search key and the tag's type letter
                                // under "id", "search" and "type", with getT returning "simple"; a
                                // thrown lookup is logged, and the pair stays empty.
                                pair = ARR.find(new Finder() {
                                    @Override
                                    public JSONObject getQ() throws JSONException {
                                        JSONObject search = new JSONObject();
                                        search.put("id", id);
                                        search.put("search", viewSearchKey);
                                        search.put("type", keyType);
                                        return search;
                                    }

                                    @Override
                                    public String getT() {
                                        return "simple";
                                    }
                                });
                            } catch (Exception ex) {
                                Logger.e(logTag, ex.getMessage(), null);
                            }
                            // No view was found, so the default, or an empty string, replaces the
                            // tag.
                            if (pair.first == null) {
                                content = content.replace(currGroup, replacement);
                            } else {
                                View view = (View) pair.first;
                                // Without the ";t" flag the text of a TextView is used, and any
                                // other view keeps the default. With the flag, the view's tag
                                // under the apx_view_tag key is used, and a null tag keeps the
                                // default.
                                if (useText && (view instanceof TextView)) {
                                    replacement = ((TextView) view).getText().toString();
                                }
                                if(!useText) {
                                    Object tag = view.getTag(R.id.apx_view_tag);
                                    if(tag != null) {
                                        replacement = String.valueOf(tag);
                                    }
                                }
                                // Applies a substring only when both bounds parsed and start does
                                // not exceed the clamped end. For example, "Hello" with [1-3]
                                // gives "el", and [4-2] leaves "Hello" whole.
                                if (_start > -1 && _end > -1) {
                                    int length = replacement.length();
                                    _end = Math.min(length, _end);
                                    if (length > 0 && _start <= _end) {
                                        try {
                                            replacement = replacement.substring(_start, _end);
                                        } catch (IndexOutOfBoundsException ex) {
                                            // ignore
                                        }
                                    }
                                }
                                //Limit text with maximum character length of 128
                                if(replacement.length() > 128) {
                                    replacement = replacement.substring(0, 127);
                                }
                                content = content.replace(currGroup, replacement);
                            }
                            // Marks the tag as handled; a JSONException skips this, and the check
                            // below then applies the default instead.
                            isReplacementDone = true;
                        } catch(JSONException ignored) {
                            // value not found, the default value is used
                        }
                    }
                }
                if(!isReplacementDone) {
                    content = content.replace(currGroup, replacement);
                }
            }
            // defVal replaces the whole content only when no tag matched at all; content with tags
            // keeps its per-tag results.
            if(!replaced) {
                if (!TextUtils.isEmpty(defVal) && defVal != null) {
                    content = defVal;
                }
            }
        } catch (Exception ex) {
            // ignore;
        }
        return content;
    }

    /**
     * Replaces each {type;key;default} with the UIManager macro value when it is non-null,
     * otherwise with the default. For example, "{a;b;c}" with no stored value becomes "c". As in
     * replaceMacros, matching runs over the original string while replace swaps every copy, and an
     * exception returns the data as replaced so far.
     */
    public static String resolveMacros(String data) {
        try {
            Matcher matcher = macroPattern.matcher(data);
            while(matcher.find()) {
                String currGroup = matcher.group();
                if(matcher.groupCount() == 4) {
                    String keyType = matcher.group(2);
                    String key = matcher.group(3);
                    String defValue = matcher.group(4);
                    String replacement = "";
                    if(defValue != null && !TextUtils.isEmpty(defValue)) {
                        replacement = defValue;
                    }
                    if (!TextUtils.isEmpty(keyType) && !TextUtils.isEmpty(key)) {
                        String value = UIManager.getInstance().getMacroValue(keyType, key);
                        if(value != null) {
                            replacement = value;
                            data = data.replace(currGroup, replacement);
                            continue;
                        }
                    }
                    data = data.replace(currGroup, replacement);
                }
            }
        } catch (Exception ex) {
            // ignore;
        }
        return data;
    }

    /**
     * Returns the list held by the shared modelStore.
     */
    public static List<ARR.Model> getModels() {
        return modelStore.getList();
    }
}
