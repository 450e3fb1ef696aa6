package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader as handleOnBackPressed

/**
 * Shared reader passed to list item readers so each element is built as a WnplDisplayImg.
 */
object WnplDisplayImgObjectReader : (handleOnBackPressed) -> WnplDisplayImg {
    override fun invoke(reader: handleOnBackPressed): WnplDisplayImg = WnplDisplayImg.invoke(reader)
}
