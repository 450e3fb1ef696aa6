/*
 * Wraps NotificationSubscription's companion invoke as a Function1 object, which the list reader
 * below uses to parse each subscription element from its ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeNotificationSubscriptionItemReader :
    Function1<ResponseReader, ShmeUpcomingMatchesQuery.NotificationSubscription> {
  override fun invoke(reader: ResponseReader): NotificationSubscription = NotificationSubscription.invoke(reader)
}
