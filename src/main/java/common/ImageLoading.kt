/*
 * PRESET is built once and shared; pass it to a Glide request's transition().
 */
package common

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** How loaded images come in. */
object ImageLoading {
    object Strategy {
        /** A short cross-fade from the placeholder. */
        val PRESET: DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
    }
}
