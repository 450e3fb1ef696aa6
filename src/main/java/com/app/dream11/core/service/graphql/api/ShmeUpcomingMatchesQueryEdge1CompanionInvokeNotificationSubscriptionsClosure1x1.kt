/*
 * Reads one response list item as a nested object and builds a NotificationSubscription1 from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge1CompanionInvokeNotificationSubscriptionsClosure1x1 :
		Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscription1> {
	override fun invoke(reader: ResponseReader.ListItemReader):
			ShmeUpcomingMatchesQuery.NotificationSubscription1 =
			reader.readObject<ShmeUpcomingMatchesQuery.NotificationSubscription1> {
				// The nested object's own reader is passed on, so field reads stay inside this one
				// item.
				ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(it)
			}
}
