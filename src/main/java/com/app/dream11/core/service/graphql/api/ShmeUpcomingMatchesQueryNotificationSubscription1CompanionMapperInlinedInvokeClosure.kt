/*
 * Adapts the NotificationSubscription1 companion's invoke into a ResponseFieldMapper, so Apollo's
 * reading code can build a NotificationSubscription1 from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a NotificationSubscription1.
class ShmeUpcomingMatchesQueryNotificationSubscription1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription1> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription1 =
      ShmeUpcomingMatchesQuery.NotificationSubscription1.invoke(responseReader)
}
