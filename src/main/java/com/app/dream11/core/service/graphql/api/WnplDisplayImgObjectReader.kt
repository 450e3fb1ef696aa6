/*
 * Function object that builds one WnplDisplayImg from a ResponseReader; the WatchNowPayLater
 * list-item reader passes it to readObject.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import com.apollographql.apollo.api.internal.ResponseReader

object WnplDisplayImgObjectReader : (ResponseReader) -> WnplDisplayImg {
    override fun invoke(reader: ResponseReader): WnplDisplayImg = WnplDisplayImg.invoke(reader)
}
