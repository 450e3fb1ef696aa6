/*
 * Builds a BlockListQuery.BlockList from a response reader by delegating to BlockList's own invoke
 * factory.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockListQueryDataCompanionInvokeBlockListClosure1x1 : Function1<ResponseReader, BlockListQuery.BlockList> {
    override fun invoke(reader: ResponseReader): BlockListQuery.BlockList = BlockListQuery.BlockList.invoke(reader)
}
