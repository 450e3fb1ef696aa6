package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeCollectionIdsClosure1x1 :
		Function1<ResponseReader.ListItemReader, Int> {
	/**
	 * Each element is read as an Int.
	 */
	override fun invoke(reader: ResponseReader.ListItemReader): Int = reader.readInt()
}
