/*
 * Writes a list of DisplayBundle values into a list item writer, one nested object per element, in
 * list order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryForyouBundlesMarshallerClosure1x2 :
		Function2<List<ShmeUpcomingMatchesQuery.DisplayBundle>?, ResponseWriter.ListItemWriter, Unit>
	{
	public override fun invoke(value: List<ShmeUpcomingMatchesQuery.DisplayBundle>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes no items, the same as an empty one; each bundle's own marshaller
		// decides which fields it writes.
		value?.forEach { `value`: ShmeUpcomingMatchesQuery.DisplayBundle ->
			listItemWriter.writeObject(`value`.marshaller())
		}
	}
}
