/*
 * Resolves drawable names to resource ids through a process-wide singleton that caches each name
 * lookup, then builds a Drawable or a res-scheme Uri from the id. getDrawable and getUri both call
 * getResourceId and treat any id of 0 or below as not found.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DrawableResolver {
    private static volatile DrawableResolver instance;
    private Map<String, Integer> resourceIds = new HashMap();

    private DrawableResolver() {
    }

    public static DrawableResolver getInstance() {
        // Double-checked locking: the volatile field makes the constructed object visible to
        // threads that skip the lock.
        if (instance == null) {
            synchronized (DrawableResolver.class) {
                if (instance == null) {
                    instance = new DrawableResolver();
                }
            }
        }
        return instance;
    }

    public int getResourceId(Context context, String str) {
        if (str != null) {
            if (!str.isEmpty()) {
                String lowerCase = str.toLowerCase(Locale.ROOT);
                // Normalises the name, so "Ic-Star" is looked up as "ic_star"; a string of digits
                // is taken as the id itself.
                String replace = lowerCase.replace("-", "_");
                try {
                    return Integer.parseInt(replace);
                } catch (NumberFormatException unused) {
                    // The map is a plain HashMap, so reads and writes stay inside this lock. A
                    // name that matches nothing is cached with the 0 that getIdentifier returns,
                    // so it is not looked up again.
                    synchronized (this) {
                        if (!this.resourceIds.containsKey(replace)) {
                            int identifier = context.getResources().getIdentifier(replace, "drawable", context.getPackageName());
                            this.resourceIds.put(replace, Integer.valueOf(identifier));
                            return identifier;
                        }
                        return this.resourceIds.get(replace).intValue();
                    }
                }
            }
        }
        return 0;
    }

    public Drawable getDrawable(Context context, String str) {
        int resourceId = getResourceId(context, str);
        if (resourceId > 0) {
            return context.getResources().getDrawable(resourceId);
        }
        return null;
    }

    public Uri getUri(Context context, String str) {
        int resourceId = getResourceId(context, str);
        if (resourceId > 0) {
            return new Uri.Builder().scheme("res").path(String.valueOf(resourceId)).build();
        }
        return Uri.EMPTY;
    }
}
