package common;

import android.content.Context;

/**
 * Turns a dimension resource id into pixels for the given context.
 */
public final class DimensionResolver {
    private DimensionResolver() {
    }

    public static float resolve(Context context, int dimenRes) {
        return context.getResources().getDimension(dimenRes);
    }
}
