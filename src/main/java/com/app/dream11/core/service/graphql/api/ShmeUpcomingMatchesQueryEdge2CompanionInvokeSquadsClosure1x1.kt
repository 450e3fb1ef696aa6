/*
 * Reads one response list item as a nested object and builds a Squad2 from that object's reader,
 * once per element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeSquadsClosure1x1 :
		Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Squad2> {
	override fun invoke(reader: ResponseReader.ListItemReader):
			ShmeUpcomingMatchesQuery.Squad2 = reader.readObject<ShmeUpcomingMatchesQuery.Squad2> {
		ShmeUpcomingMatchesQuery.Squad2.invoke(it)
	}
}
