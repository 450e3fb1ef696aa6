/*
 * Builds a ForyouBundles from the reader of an object field, leaving all field reads to that
 * type's invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeForyouBundlesClosure1x1 :
		Function1<ResponseReader, ShmeUpcomingMatchesQuery.ForyouBundles> {
	override fun invoke(reader: ResponseReader): ShmeUpcomingMatchesQuery.ForyouBundles =
			ShmeUpcomingMatchesQuery.ForyouBundles.invoke(reader)
}
