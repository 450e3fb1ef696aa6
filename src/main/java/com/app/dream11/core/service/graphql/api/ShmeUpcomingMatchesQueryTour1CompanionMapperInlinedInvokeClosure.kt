/*
 * Adapts Tour1.invoke to Apollo's ResponseFieldMapper interface, so a ResponseReader reading a
 * Tour1 object is turned into a Tour1 by that invoke call.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryTour1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour1> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.Tour1.invoke(responseReader)
}
