/*
 * Either sets a drawable directly or starts a Glide request; Glide.with(view) ties the request to
 * the view's lifecycle.
 */
package common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image URL into a view (Glide), with the placeholder while loading and the error drawable without a URL. */
object ImageLoader {
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, circleCrop: Boolean, tag: String, transform: String) {
        // A null or empty URL shows the error drawable at once, or the placeholder when there is
        // no error drawable, and starts no request.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(error ?: placeholder)
            return
        }
        val request = Glide.with(view).load(url).placeholder(placeholder).error(error)
        (if (circleCrop) request.circleCrop() else request).into(view)
    }
}
