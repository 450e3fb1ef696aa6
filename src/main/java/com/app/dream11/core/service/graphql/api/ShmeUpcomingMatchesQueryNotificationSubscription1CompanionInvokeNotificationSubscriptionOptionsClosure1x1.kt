package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed

// Reads one notification subscription option from the list reader.
internal object ShmeUpcomingMatchesQueryNotificationSubscription1CompanionInvokeNotificationSubscriptionOptionsClosure1x1 : Function1<handleOnBackPressed.values,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  /**
   * Each option is read through NotificationSubscriptionOption1's companion invoke; the cast
   * throws ClassCastException if the reader yields another type.
   */
  public override fun invoke(reader: handleOnBackPressed.values):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 = reader.`$values` {
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(it) } as
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1
}
