/*
 * Reads one item of a GraphQL response list as a nested object and builds a BlockListQuery.Edge
 * from that object's reader.
 */
package com.app.dream11.core.service.graphql.api.privacyscreen

import com.apollographql.apollo.api.internal.ResponseReader

internal object BlockListQueryBlockListCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader, BlockListQuery.Edge> {
    override fun invoke(reader: ResponseReader.ListItemReader): BlockListQuery.Edge =
            reader.readObject { reader -> BlockListQuery.Edge.invoke(reader) }
}
