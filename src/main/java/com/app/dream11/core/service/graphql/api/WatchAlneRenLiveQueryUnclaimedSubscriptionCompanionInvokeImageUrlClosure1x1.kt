/*
 * Reads one ImageUrl list item by handing ImageUrlObjectReader to the list-item reader's
 * readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader

object WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvokeImageUrlClosure1x1 : (ResponseReader.ListItemReader) -> ImageUrl {
    /**
     * The cast to non-null ImageUrl means a null item throws here.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): ImageUrl =
            reader.readObject(ImageUrlObjectReader) as ImageUrl
}
