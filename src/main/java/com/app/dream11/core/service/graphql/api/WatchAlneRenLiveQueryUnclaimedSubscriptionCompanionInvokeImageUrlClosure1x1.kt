package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one list element as an ImageUrl; the cast throws if the item reader returns anything else.
 */
object WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvokeImageUrlClosure1x1 : (handleOnBackPressed.ListItemReader) -> ImageUrl {
    override fun invoke(reader: handleOnBackPressed.ListItemReader): ImageUrl =
            reader.readObject(ImageUrlObjectReader) as ImageUrl
}
