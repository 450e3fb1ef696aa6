/*
 * One callback per load, keyed by media id, so one listener can follow several GIFs.
 */
package com.app.dream11.chat.gif

/** Told when a GIF's media has loaded (e == null) or failed to load (e is the cause). */
interface IGifMediaListener {
    fun onMediaResponse(mediaId: String, e: Throwable?)
}
