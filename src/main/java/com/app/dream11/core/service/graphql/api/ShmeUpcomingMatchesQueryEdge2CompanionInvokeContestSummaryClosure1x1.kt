/*
 * Builds a ContestSummary2 from the reader of an object field, leaving all field reads to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeContestSummaryClosure1x1 :
		Function1<ResponseReader, ShmeUpcomingMatchesQuery.ContestSummary2> {
	override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.ContestSummary2 =
			ShmeUpcomingMatchesQuery.ContestSummary2.invoke(reader)
}
