/*
 * Adapts the BlockList factory to Apollo's ResponseFieldMapper interface, so a reader-driven
 * parser can ask this mapper for a BlockListQuery.BlockList object.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockListQueryBlockListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.BlockList> {
    override fun map(responseReader: ResponseReader): BlockListQuery.BlockList =
            BlockListQuery.BlockList.invoke(responseReader)
}
