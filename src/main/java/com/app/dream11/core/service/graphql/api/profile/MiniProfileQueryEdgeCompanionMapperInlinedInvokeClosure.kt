/*
 * Satisfies the ResponseFieldMapper contract for an edge by passing the whole ResponseReader to
 * MiniProfileQuery.Edge, so that type does all the field parsing.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Edge> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Edge {
        return MiniProfileQuery.Edge(responseReader)
    }
}
