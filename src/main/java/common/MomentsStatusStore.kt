/*
 * Stores one boolean per story id in private shared preferences; an unknown story reads false, and
 * writes are applied asynchronously.
 */
package common

import android.content.Context

/** Keeps, in the named preferences file, which stories the user liked. */
class MomentsStatusStore(context: Context, name: String) {
    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun isLiked(storyId: String): Boolean = prefs.getBoolean(storyId, false)

    fun setLiked(storyId: String, liked: Boolean) {
        prefs.edit().putBoolean(storyId, liked).apply()
    }
}
