/*
 * Reads one item of an edges list by passing AwardsEdgeElementReader to readObject, which hands
 * the nested object reader over to build a MiniProfileQuery.Edge.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryAwardsCompanionInvokeEdgesClosure1x1 : Function1<ResponseReader.ListItemReader, MiniProfileQuery.Edge> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.Edge {
        return reader.readObject(AwardsEdgeElementReader)
    }
}
