/*
 * Writes NotificationSubscription1 values into a response list in order, each item as a nested
 * object from its marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryEdge1MarshallerClosure1x2 :
		Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?, ResponseWriter.ListItemWriter, Unit> {
	override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscription1>?, listItemWriter: ResponseWriter.ListItemWriter) {
		// With a null or empty list nothing is written.
		if(list != null) for(subscription in list) listItemWriter.writeObject(subscription.marshaller())
	}
}
