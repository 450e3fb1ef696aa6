/*
 * Reads one response list item as a nested object and builds a NotificationSubscription2 from it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShmeUpcomingMatchesQueryEdge2CompanionInvokeNotificationSubscriptionsClosure1x1 :
		Function1<ResponseReader.ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscription2> {
	override fun invoke(reader: ResponseReader.ListItemReader):
			ShmeUpcomingMatchesQuery.NotificationSubscription2 =
			reader.readObject<ShmeUpcomingMatchesQuery.NotificationSubscription2> {
				// The nested object's own reader is passed on, so field reads stay inside this one
				// item.
				ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(it)
			}
}
