package com.app.dream11.core.service.graphql.api

import o.isEnabled

// Writes the marshaller of each notification subscription option.
internal object ShmeUpcomingMatchesQueryNotificationSubscriptionMarshallerClosure1x1 : Function2<List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
    isEnabled.values, Unit> {
  public override fun invoke(list: List<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption>?,
      listItemWriter: isEnabled.values) {
    if(list != null) {
        for (listItem in list) {
          // Options are non-null in this list type, so no null slots are ever written, unlike the
          // player and edge writers.
          listItemWriter.InstrumentAction(listItem.marshaller())
        }
    }
  }
}
