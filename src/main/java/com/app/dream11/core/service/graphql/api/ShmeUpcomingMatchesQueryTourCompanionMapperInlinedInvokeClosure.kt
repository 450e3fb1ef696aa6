package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the companion invoke of Tour to the ResponseFieldMapper interface so a reader can build
 * one Tour.
 */
class ShmeUpcomingMatchesQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Tour> {
    override fun map(responseReader: ResponseReader) = ShmeUpcomingMatchesQuery.Tour.invoke(responseReader)
}
