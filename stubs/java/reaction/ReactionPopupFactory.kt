package reaction

import android.content.Context
import com.app.dream11.chat.chatReactionMap
import o.ReactionItem
import shared.ReactionConfig

/** Replacement for the reactions library's popup factory: the settings for a bubble offering the given reactions. */
object ReactionPopupFactory {
    fun create(context: Context, reactions: List<Reaction>, setup: ReactionConfig.() -> Unit): ReactionConfig =
        ReactionConfig(reactions.map { ReactionItem(it, chatReactionMap[it.key] ?: 0) }).apply(setup)
}
