/*
 * Maps a response reader to a BlockListQuery.Edge through the ResponseFieldMapper interface,
 * leaving all field reading to Edge's factory.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BlockListQueryEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<BlockListQuery.Edge> {
    override fun map(responseReader: ResponseReader): BlockListQuery.Edge = BlockListQuery.Edge.invoke(responseReader)
}
