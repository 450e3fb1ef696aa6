/*
 * Adapts Edge2 building to the ResponseFieldMapper interface, so a caller that expects a mapper
 * can parse an Edge2 through its invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryEdge2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.Edge2> {
	override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.Edge2 =
			ShmeUpcomingMatchesQuery.Edge2.invoke(responseReader)
}
