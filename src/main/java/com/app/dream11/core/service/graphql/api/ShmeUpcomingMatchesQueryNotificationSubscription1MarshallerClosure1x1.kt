/*
 * Serializes a nullable list of NotificationSubscriptionOption1 values into an Apollo list item
 * writer; unlike the player and edge writers, its entries are non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes the marshaller of each notification subscription option.
internal object ShmeUpcomingMatchesQueryNotificationSubscription1MarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if(list != null) {
        for (listItem in list) {
          // Entries are non-null by type, so marshaller is called without a null check.
          listItemWriter.writeObject(listItem.marshaller())
        }
    }
  }
}
