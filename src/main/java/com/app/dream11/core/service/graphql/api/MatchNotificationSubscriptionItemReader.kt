/*
 * Parses one NotificationSubscription through its companion's invoke, and the notification
 * subscriptions list reader passes it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MatchNotificationSubscriptionItemReader : Function1<ResponseReader,
    PromotionalMatchesQuery.NotificationSubscription> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.NotificationSubscription =
      PromotionalMatchesQuery.NotificationSubscription.invoke(reader)
}
