/*
 * Reads one response list item as a nested object and builds a Squad1 from that object's reader,
 * once per element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeSquadsClosure1x1 :
		Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.Squad1> {
	override fun invoke(reader: ResponseReader.ListItemReader):
			ShmeUpcomingMatchesQuery.Squad1 = reader.readObject<ShmeUpcomingMatchesQuery.Squad1> {
		ShmeUpcomingMatchesQuery.Squad1.invoke(it)
	}
}
