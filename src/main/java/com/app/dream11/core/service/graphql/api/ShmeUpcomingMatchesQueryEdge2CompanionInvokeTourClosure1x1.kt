/*
 * Builds a Tour2 by passing the object-field reader straight to its invoke, with no list or
 * nesting step here.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeTourClosure1x1 :
		Function1<ResponseReader, ShmeUpcomingMatchesQuery.Tour2> {
	override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.Tour2 =
			ShmeUpcomingMatchesQuery.Tour2.invoke(reader)
}
