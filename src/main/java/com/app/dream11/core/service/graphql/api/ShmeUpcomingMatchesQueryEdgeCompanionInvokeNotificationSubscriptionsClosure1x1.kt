/*
 * Reads one element of the notification-subscriptions list: readObject treats the element as an
 * object, and EdgeNotificationSubscriptionItemReader turns that object's reader into a
 * NotificationSubscription.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ShmeUpcomingMatchesQueryEdgeCompanionInvokeNotificationSubscriptionsClosure1x1 :
    Function1<ListItemReader, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  override fun invoke(reader: ListItemReader): NotificationSubscription = reader.readObject<NotificationSubscription>(EdgeNotificationSubscriptionItemReader)
}
