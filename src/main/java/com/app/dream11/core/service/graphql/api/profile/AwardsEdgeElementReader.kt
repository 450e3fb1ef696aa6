/*
 * Wraps MiniProfileQuery.Edge parsing as a function value, so a list item reader can build each
 * edge object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object AwardsEdgeElementReader : Function1<ResponseReader, MiniProfileQuery.Edge> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.Edge {
        return MiniProfileQuery.Edge(reader)
    }
}
