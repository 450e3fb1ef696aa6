/*
 * Holds one helper that sets an ImageView's accessibility text from a string resource.
 */
package o

import android.content.Context
import android.widget.ImageView

/** Sets up image views from resources (the badge tabs of CommonExtensions.createTabView). */
object ImageViewHelper {
    /** Gives [view] the text of the string resource [descriptionRes] as its content description. */
    fun applyTo(context: Context, descriptionRes: Int, view: ImageView) {
        // getString throws if descriptionRes names no string resource.
        view.contentDescription = context.getString(descriptionRes)
    }
}
