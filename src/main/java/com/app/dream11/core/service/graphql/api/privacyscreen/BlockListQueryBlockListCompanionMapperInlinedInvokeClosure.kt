package com.app.dream11.core.service.graphql.api.privacyscreen

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts BlockList.invoke to the ResponseFieldMapper interface, reading one block list from the
 * response.
 */
class BlockListQueryBlockListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.BlockList> {
    override fun map(responseReader: ResponseReader): BlockListQuery.BlockList =
            BlockListQuery.BlockList.invoke(responseReader)
}
