/*
 * Plain holders for the header options list. The adapter keeps a StoryHeaderStyling, whose getters
 * lead from headerStyle to optionsButton to icon. Each level defaults the one below it, so a
 * StoryHeaderStyling built with no arguments yields a null icon.
 */
package o

import android.graphics.drawable.Drawable
import androidx.viewbinding.ViewBinding

/** The stories header's options list (GifItemLambda resolves its button icon): the styling it uses and its rows. */
class HeaderOptionsAdapter(val style: StoryHeaderStyling) {
    /** A row of the list: the item it shows. */
    class ViewHolder(val item: HeaderOptionsItem)
}

/** The stories view's styling, as far as its header reads it. */
class StoryHeaderStyling(private val headerStyle: HeaderStyle = HeaderStyle()) {
    fun headerStyle(): HeaderStyle = headerStyle

    class HeaderStyle(private val optionsButton: ButtonStyle = ButtonStyle()) {
        fun optionsButton(): ButtonStyle = optionsButton
    }

    /** A header button's look: its icon, or null for the default one. */
    class ButtonStyle(private val icon: Drawable? = null) {
        fun icon(): Drawable? = icon
    }
}

/** An options row and the binding of its view. */
class HeaderOptionsItem(val binding: ViewBinding)
