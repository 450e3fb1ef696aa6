/*
 * Writes nullable Ints into a response list in order; a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryEdge2MarshallerClosure1x1 :
		Function2<List<Int?>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<Int?>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// Null elements are handed to writeInt unchanged rather than skipped.
		if(list != null) for(integer in list) listItemWriter.writeInt(integer)
	}
}
