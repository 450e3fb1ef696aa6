package com.app.dream11.core.service.graphql.api.privacyscreen

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Same mapping as the Data companion mapper, reached through the query's response field mapper.
 */
class BlockListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.Data> {
    override fun map(responseReader: ResponseReader): BlockListQuery.Data =
            BlockListQuery.Data.invoke(responseReader)
}
