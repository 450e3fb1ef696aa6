package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as isEnabled

// Writes the marshaller of each notification subscription option.
internal object ShmeUpcomingMatchesQueryNotificationSubscriptionMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    isEnabled.ListItemWriter, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: isEnabled.ListItemWriter) {
    if(list != null) {
        for (listItem in list) {
          // Options are non-null in this list type, so no null slots are ever written, unlike the
          // player and edge writers.
          listItemWriter.writeObject(listItem.marshaller())
        }
    }
  }
}
