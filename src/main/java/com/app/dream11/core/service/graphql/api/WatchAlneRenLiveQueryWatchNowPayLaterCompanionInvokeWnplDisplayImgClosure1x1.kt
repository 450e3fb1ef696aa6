package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import o.handleOnBackPressed

/**
 * Reads one list element as a WnplDisplayImg; the cast throws if the item reader returns anything
 * else.
 */
object WatchAlneRenLiveQueryWatchNowPayLaterCompanionInvokeWnplDisplayImgClosure1x1 : (handleOnBackPressed.values) -> WnplDisplayImg {
    override fun invoke(reader: handleOnBackPressed.values): WnplDisplayImg =
            reader.`$values`(WnplDisplayImgObjectReader) as WnplDisplayImg
}
