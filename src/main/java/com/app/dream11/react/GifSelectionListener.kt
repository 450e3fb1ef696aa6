/*
 * Receives the GIF bottom sheet's callbacks for one React chat channel. A picked item resolves the
 * chat's promise with a map of the media's details, while tab changes and searches become
 * analytics events. Every event first gets the channel type, then the bridge adds the channel's
 * common properties and tracks it.
 */
package com.app.dream11.react

import com.app.dream11.chat.gif.IGifBottomSheetListener
import com.app.dream11.model.NewEvents
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableNativeMap
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType

/**
 * The GIF sheet a React chat opens (showGifBottomSheet): the picked media goes back to JS through
 * the promise (id, type, url, width, height); the chosen tab and searches are tracked as chat events
 * with the channel's common properties (channel, admin, member count, custom type).
 */
class GifSelectionListener(
    private val promise: Promise,
    private val groupId: String,
    private val channelCustomType: String?,
    private val channelType: String,
    private val memberCount: Int,
    private val isOneToOneChannel: Boolean,
    private val bridge: Dream11ReactBridge,
    private val isAdmin: Boolean
) : IGifBottomSheetListener {
    override fun onItemSelect(media: Media) {
        // Missing fields get defaults, so every key is always present: no type gives the gif
        // type's name, and no original rendition gives an empty url with 0 width and height.
        promise.resolve(WritableNativeMap().apply {
            putString("id", media.id)
            putString("type", media.type?.name ?: MediaType.gif.name)
            putString("url", media.images.original?.gifUrl ?: "")
            putInt("width", media.images.original?.width ?: 0)
            putInt("height", media.images.original?.height ?: 0)
        })
    }

    override fun onMediaTypeSelected(mediaType: String) {
        track(NewEvents("MediaTypeSelected").addProperty("media_type", mediaType))
    }

    override fun onMediaSearch(mediaType: String, searchType: String, searchKeyword: String, resultCount: Int) {
        track(
            NewEvents("SearchTagSelected").addProperty("media_type", mediaType)
                .addProperty("searchType", searchType).addProperty("searchKeyword", searchKeyword)
                .addProperty("resultCount", resultCount)
        )
    }

    private fun track(event: NewEvents) {
        event.addProperty("channelType", channelType)
        // A null custom type is sent as an empty string, and the last argument is passed as null.
        bridge.addCommonEvents(event, groupId, isAdmin, memberCount, channelCustomType ?: "", isOneToOneChannel, null)
        bridge.appFeature.trackEvent(event)
    }
}
