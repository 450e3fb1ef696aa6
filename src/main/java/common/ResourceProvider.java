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

    /** The ResourceProvider over an app Context. */
    final class Android implements ResourceProvider {
        private final Context context;

        public Android(Context context) {
            this.context = context.getApplicationContext();
        }

        @Override
        public String getString(int resId, Object... args) {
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
