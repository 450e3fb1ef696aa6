/*
 * Turns font names into resource ids by name lookup and caches the resulting typeface for each
 * name.
 */
package common

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads the app's fonts by name: a name is a font resource in res/font ("roboto_bold"); typefaces
 * are cached. An unknown or null name gives the default typeface.
 */
object FontLoader {
    private val cache = HashMap<String, Typeface>()

    @JvmStatic
    fun load(context: Context, name: String?): Typeface {
        if (name.isNullOrEmpty()) return Typeface.DEFAULT
        // Unknown names are cached as the default too, so each name is looked up only once;
        // getIdentifier gives 0 when no font resource has that name.
        return cache.getOrPut(name) {
            val id = context.resources.getIdentifier(name, "font", context.packageName)
            (if (id != 0) ResourcesCompat.getFont(context, id) else null) ?: Typeface.DEFAULT
        }
    }
}
