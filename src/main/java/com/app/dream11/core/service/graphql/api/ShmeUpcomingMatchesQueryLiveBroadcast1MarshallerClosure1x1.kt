/*
 * Writes a list of Artwork1 values into a list item writer, one nested object per element, in list
 * order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryLiveBroadcast1MarshallerClosure1x1 :
		Function2<List<ShmeUpcomingMatchesQuery.Artwork1>?, ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(value: List<ShmeUpcomingMatchesQuery.Artwork1>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// A null list writes no items, the same as an empty one; each artwork's marshaller decides
		// its fields.
		value?.forEach { `value`: ShmeUpcomingMatchesQuery.Artwork1 ->
			listItemWriter.writeObject(`value`.marshaller())
		}
	}
}
