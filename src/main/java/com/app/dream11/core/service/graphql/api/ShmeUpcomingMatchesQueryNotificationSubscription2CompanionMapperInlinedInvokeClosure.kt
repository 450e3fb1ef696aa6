/*
 * Adapts the NotificationSubscription2 companion's invoke into a ResponseFieldMapper, so Apollo's
 * reading code can build a NotificationSubscription2 from a response reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

// Maps a response reader to a NotificationSubscription2.
class ShmeUpcomingMatchesQueryNotificationSubscription2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscription2> {
  /**
   * Has no fields, so the result depends only on the reader passed in.
   */
  public override fun map(responseReader: ResponseReader): ShmeUpcomingMatchesQuery.NotificationSubscription2 =
      ShmeUpcomingMatchesQuery.NotificationSubscription2.invoke(responseReader)
}
