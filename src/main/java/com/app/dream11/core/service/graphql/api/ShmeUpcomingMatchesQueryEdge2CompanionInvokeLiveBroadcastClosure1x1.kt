/*
 * Builds a LiveBroadcast2 from the reader of an object field, leaving all field reads to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeLiveBroadcastClosure1x1 :
		Function1<ResponseReader, ShmeUpcomingMatchesQuery.LiveBroadcast2> {
	override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.LiveBroadcast2 =
			ShmeUpcomingMatchesQuery.LiveBroadcast2.invoke(reader)
}
