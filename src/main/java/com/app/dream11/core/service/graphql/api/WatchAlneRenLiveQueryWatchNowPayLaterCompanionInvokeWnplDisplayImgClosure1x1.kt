/*
 * Reads one WnplDisplayImg list item by passing WnplDisplayImgObjectReader to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The cast to non-null WnplDisplayImg means a null list item throws instead of being returned.
 */
object WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvokeWnplDisplayImgClosure1x1 : (ResponseReader.ListItemReader) -> WnplDisplayImg {
    override fun invoke(reader: ResponseReader.ListItemReader): WnplDisplayImg =
            reader.readObject(WnplDisplayImgObjectReader) as WnplDisplayImg
}
