/*
 * Writes a list of Squad1 values in order, each as a nested object through its own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryEdge1MarshallerClosure1x1 :
		Function2<List<ShmeUpcomingMatchesQuery.Squad1>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<ShmeUpcomingMatchesQuery.Squad1>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes no items, and neither does an empty one.
		if(list != null) for(squad in list) listItemWriter.writeObject(squad.marshaller())
	}
}
