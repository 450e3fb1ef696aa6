/*
 * Serves as the ResponseFieldMapper for Edge: map forwards its ResponseReader to Edge's companion
 * invoke, which builds the Edge that is returned.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ShmeUpcomingMatchesQueryEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Edge> {
    override final fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge =
            ShmeUpcomingMatchesQuery.Edge.invoke(responseReader)
}
