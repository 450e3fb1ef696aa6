package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import o.handleOnBackPressed

/**
 * Reads one list element as an ImageUrl; the cast throws if the item reader returns anything else.
 */
object WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvokeImageUrlClosure1x1 : (handleOnBackPressed.values) -> ImageUrl {
    override fun invoke(reader: handleOnBackPressed.values): ImageUrl =
            reader.`$values`(ImageUrlObjectReader) as ImageUrl
}
