/*
 * Adapts Tour.invoke to Apollo's ResponseFieldMapper interface, so a ResponseReader reading a Tour
 * object is turned into a Tour by that invoke call.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.Tour.invoke(responseReader)
}
