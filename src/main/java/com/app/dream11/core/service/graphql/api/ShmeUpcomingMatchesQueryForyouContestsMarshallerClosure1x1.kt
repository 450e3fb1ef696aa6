/*
 * Writes a list of DisplayContest values into a list item writer, one nested object per element,
 * in list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryForyouContestsMarshallerClosure1x1 :
		Function2<List<ShmeUpcomingMatchesQuery.DisplayContest>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value: List<ShmeUpcomingMatchesQuery.DisplayContest>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes no items, the same as an empty one; each contest's own marshaller
		// decides which fields it writes.
		value?.forEach { `value`: ShmeUpcomingMatchesQuery.DisplayContest ->
			listItemWriter.writeObject(`value`.marshaller())
		}
	}
}
