/*
 * Writes notification subscriptions as list elements in their list order, serializing each one
 * with that subscription's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeUpcomingMatchesQuery.NotificationSubscription
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object ShmeUpcomingMatchesQueryEdgeMarshallerClosure1x2 :
    Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscription>?, ListItemWriter, Unit> {
  override fun invoke(list: List<NotificationSubscription>?, listItemWriter: ListItemWriter) {
    // A null list and an empty list both leave the writer with no elements.
    if(list != null) {
      for(subscription in list) {
        listItemWriter.writeObject(subscription.marshaller())
      }
    }
  }
}
