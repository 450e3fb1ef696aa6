/*
 * Adapts the NotificationSubscriptionOption1 companion invoke to the ResponseFieldMapper
 * interface, so code that only accepts a mapper can build that type from a response reader without
 * keeping any state.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShmeUpcomingMatchesQueryNotificationSubscriptionOption1CompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1> {
  override fun map(responseReader: ResponseReader):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1 =
        ShmeUpcomingMatchesQuery.NotificationSubscriptionOption1.invoke(responseReader)
}
