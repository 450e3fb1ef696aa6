/*
 * Reads the GIF service key from the giphy.api.key system property on each call, falling back to
 * LOCAL_GIPHY.
 */
package com.app.dream11.chat

/** Settings of the social screens: the key the GIF service is configured with (setting giphy.api.key). */
class SocialController {
    fun getGiphyConfigKey(): String = System.getProperty("giphy.api.key", "LOCAL_GIPHY")
}
