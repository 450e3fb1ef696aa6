/*
 * Finds a reaction's drawable, from its own icon resource or from the chat reaction map by key.
 */
package common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.app.dream11.chat.chatReactionMap
import o.ReactionItem

/** The icon of a reaction: its own, else the one chat offers under its key; null when there is none. */
object ReactionDrawables {
    @JvmStatic
    fun getDrawable(reaction: Reaction, context: Context): Drawable? {
        // A ReactionItem's own icon wins. Any other reaction, or one without an icon, falls back
        // to the map, and an unknown key gives null.
        val res = (reaction as? ReactionItem)?.iconRes ?: chatReactionMap[reaction.key] ?: return null
        return ContextCompat.getDrawable(context, res)
    }
}
