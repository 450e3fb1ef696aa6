package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.removeCancellable

// Maps a response reader to a NotificationSubscription.
class ShmeUpcomingMatchesQueryNotificationSubscriptionCompanionMapperInlinedInvokeClosure : removeCancellable<ShmeUpcomingMatchesQuery.NotificationSubscription> {
  /**
   * Delegates to the companion invoke, keeping subscription parsing in a single place.
   */
  public override fun map(responseReader: handleOnBackPressed): ShmeUpcomingMatchesQuery.NotificationSubscription =
      ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
