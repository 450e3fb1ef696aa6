/*
 * Adapts Tour2.invoke to Apollo's ResponseFieldMapper interface, so a ResponseReader reading a
 * Tour2 object is turned into a Tour2 by that invoke call.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryTour2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour2> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.Tour2.invoke(responseReader)
}
