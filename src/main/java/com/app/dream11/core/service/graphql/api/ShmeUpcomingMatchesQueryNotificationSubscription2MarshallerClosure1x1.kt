/*
 * Writes a list of NotificationSubscriptionOption2 values into a response list as one nested
 * object per element, each serialized by that element's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ShmeUpcomingMatchesQueryNotificationSubscription2MarshallerClosure1x1 :
    Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2>?, listItemWriter: ResponseWriter.ListItemWriter)   {
    // A null list writes no items and an empty list adds none; elements are written in list order.
    value?.forEach { it: ShmeUpcomingMatchesQuery.NotificationSubscriptionOption2 ->
        listItemWriter.writeObject(it.marshaller())
      }
  }
}
