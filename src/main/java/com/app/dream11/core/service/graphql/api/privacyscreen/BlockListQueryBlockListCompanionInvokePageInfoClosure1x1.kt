/*
 * Turns a response reader positioned on page information into a BlockListQuery.PageInfo by handing
 * it to that type's factory.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockListQueryBlockListCompanionInvokePageInfoClosure1x1 : Function1<ResponseReader, BlockListQuery.PageInfo> {
    override fun invoke(reader: ResponseReader): BlockListQuery.PageInfo = BlockListQuery.PageInfo.invoke(reader)
}
