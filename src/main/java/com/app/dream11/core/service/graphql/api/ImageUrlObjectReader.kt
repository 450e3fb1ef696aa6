package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Shared reader passed to list item readers so each element is built as an ImageUrl.
 */
object ImageUrlObjectReader : (handleOnBackPressed) -> ImageUrl {
    override fun invoke(reader: handleOnBackPressed): ImageUrl = ImageUrl.invoke(reader)
}
