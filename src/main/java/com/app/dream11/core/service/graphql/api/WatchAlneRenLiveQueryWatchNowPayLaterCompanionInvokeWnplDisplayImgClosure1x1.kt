package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Reads one list element as a WnplDisplayImg; the cast throws if the item reader returns anything
 * else.
 */
object WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvokeWnplDisplayImgClosure1x1 : (handleOnBackPressed.ListItemReader) -> WnplDisplayImg {
    override fun invoke(reader: handleOnBackPressed.ListItemReader): WnplDisplayImg =
            reader.readObject(WnplDisplayImgObjectReader) as WnplDisplayImg
}
