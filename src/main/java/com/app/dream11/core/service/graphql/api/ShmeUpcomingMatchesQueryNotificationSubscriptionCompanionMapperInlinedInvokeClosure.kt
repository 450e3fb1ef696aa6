/*
 * Adapts the NotificationSubscription companion's invoke into a ResponseFieldMapper, so Apollo's
 * reading code can build a NotificationSubscription from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a NotificationSubscription.
class ShmeUpcomingMatchesQueryNotificationSubscriptionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription =
      ShmeUpcomingMatchesQuery.NotificationSubscription.invoke(responseReader)
}
