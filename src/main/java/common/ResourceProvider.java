/*
 * Lets code without a Context read resources. The Android implementation answers each lookup from
 * the application Context, and applySpan and resolveUrl build on those lookups for styled text and
 * image addresses. applySpan calls getColor for coloured ranges, so an implementation's colour
 * lookup decides the span colours.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * The app's strings, colours, drawables and dimensions for view models and presenters, so they do
 * not hold a Context. One concept under several names in the code (common, core, o, util).
 */
public interface ResourceProvider {
    /** The string with its format arguments (an array passed as the only argument is spread). */
    String getString(int resId, Object... args);

    int getColor(int resId);

    Drawable getDrawable(int resId);

    float getDimension(int resId);

    /** The text with each range styled: colour, underline and click action as the range asks. */
    default CharSequence applySpan(CharSequence text, java.util.List<TextSpanRange> spans) {
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        for (TextSpanRange range : spans) {
            // Ranges are clamped to the text. With a 10-character text, start -2 and end 15 become
            // 0 and 10, and a range left empty or reversed, such as 7 to 7, is skipped.
            int start = Math.max(0, range.getStart());
            int end = Math.min(text.length(), range.getEnd());
            if (start >= end) continue;
            if (range.getColorRes() != null) {
                // EXCLUSIVE_EXCLUSIVE leaves text inserted later at a range's edges unstyled.
                spannable.setSpan(new android.text.style.ForegroundColorSpan(getColor(range.getColorRes())), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (range.isUnderlined()) {
                spannable.setSpan(new android.text.style.UnderlineSpan(), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (range.getOnClick() != null) {
                kotlin.jvm.functions.Function0<kotlin.Unit> onClick = range.getOnClick();
                // The click reaches onClick only when the TextView showing this text has a
                // movement method such as LinkMovementMethod.
                spannable.setSpan(new android.text.style.ClickableSpan() {
                    @Override
                    public void onClick(android.view.View widget) {
                        onClick.invoke();
                    }
                }, start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /** A server image address made loadable: a scheme-relative one ("//host/path") gets https. */
    static String resolveUrl(String url) {
        return url.startsWith("//") ? "https:" + url : url;
    }

    /** The ResourceProvider over an app Context. */
    final class Android implements ResourceProvider {
        private final Context context;

        public Android(Context context) {
            // Holding the application Context means a provider that outlives a screen does not
            // keep that Activity.
            this.context = context.getApplicationContext();
        }

        @Override
        public String getString(int resId, Object... args) {
            // A Kotlin caller passing an array without spreading it arrives here as one Object[]
            // element, which is unwrapped so {"a", 2} fill the format. With no arguments the plain
            // lookup runs and the string is not formatted.
            Object[] formatArgs = args.length == 1 && args[0] instanceof Object[] ? (Object[]) args[0] : args;
            return formatArgs.length == 0 ? context.getString(resId) : context.getString(resId, formatArgs);
        }

        @Override
        public int getColor(int resId) {
            return ContextCompat.getColor(context, resId);
        }

        @Override
        public Drawable getDrawable(int resId) {
            return ContextCompat.getDrawable(context, resId);
        }

        @Override
        public float getDimension(int resId) {
            return context.getResources().getDimension(resId);
        }
    }
}
