/*
 * Writes a list of Artwork values into a list item writer, one nested object per element, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryLiveBroadcastMarshallerClosure1x1 :
		Function2<List<ShmeUpcomingMatchesQuery.Artwork>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value: List<ShmeUpcomingMatchesQuery.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes no items, the same as an empty one; each artwork's marshaller decides
		// its fields.
		value?.forEach { `value`: ShmeUpcomingMatchesQuery.Artwork ->
			listItemWriter.writeObject(`value`.marshaller())
		}
	}
}
