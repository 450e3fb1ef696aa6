/*
 * Loads typefaces from app assets by path and caches them in a process-wide table, so each path is
 * read from assets only once.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypefaceCache
{
    private static final Hashtable<String, Typeface> cache;
    
    static {
        cache = new Hashtable<String, Typeface>();
    }
    
    public static Typeface getTypeface(final Context context, String string) {
        Typeface value = null;
        // A null path, or any path containing "null", falls back to the path held in the
        // D11Font_Regular string resource.
        if (string == null || string.contains("null")) {
            string = context.getString(R.string.D11Font_Regular);
        }
        synchronized (TypefaceCache.cache) {
            if (!TypefaceCache.cache.containsKey(string)) {
                final Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), string);
                TypefaceCache.cache.put(string, fromAsset);
            }
            value = TypefaceCache.cache.get(string);
            return value;
        }
    }
}
