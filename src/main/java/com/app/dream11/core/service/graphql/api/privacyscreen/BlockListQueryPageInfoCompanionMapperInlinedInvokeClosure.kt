/*
 * Lets callers that expect a ResponseFieldMapper parse page information: map passes the reader
 * unchanged to PageInfo's factory and returns its result.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockListQueryPageInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.PageInfo> {
    override fun map(responseReader: ResponseReader): BlockListQuery.PageInfo =
            BlockListQuery.PageInfo.invoke(responseReader)
}
