/*
 * Serializes a nullable list of NotificationSubscriptionOption values into an Apollo list item
 * writer; its entries are non-null by type.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes the marshaller of each notification subscription option.
internal object ShmeUpcomingMatchesQueryNotificationSubscriptionMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    ResponseWriter.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items at all.
    if(list != null) {
        for (listItem in list) {
          // Entries are non-null, so marshaller is called without a null check.
          listItemWriter.writeObject(listItem.marshaller())
        }
    }
  }
}
