/*
 * Function object that builds one ImageUrl from a ResponseReader through ImageUrl's companion
 * factory; the unclaimed-subscription list-item reader passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader

object ImageUrlObjectReader : (ResponseReader) -> ImageUrl {
    override fun invoke(reader: ResponseReader): ImageUrl = ImageUrl.invoke(reader)
}
