/*
 * Reads one element of the notification subscriptions list as a nested object and hands it to
 * MatchNotificationSubscriptionItemReader, which builds the NotificationSubscription.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryMatchCompanionInvokeNotificationSubscriptionsClosure1x1 :
    Function1<ResponseReader.ListItemReader, PromotionalMatchesQuery.NotificationSubscription> {
  override fun invoke(reader: ResponseReader.ListItemReader):
      PromotionalMatchesQuery.NotificationSubscription =
      reader.readObject(MatchNotificationSubscriptionItemReader)
}
