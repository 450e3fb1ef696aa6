/*
 * Adapts the notification subscription option companion's invoke to Apollo's ResponseFieldMapper,
 * so code that expects a mapper can build an option from a response reader. It holds no state.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserSubscribedNotificationNotificationSubscriptionOptionCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GUserSubscribedNotification.NotificationSubscriptionOption> {
  override fun map(reader: ResponseReader): GUserSubscribedNotification.NotificationSubscriptionOption =
      GUserSubscribedNotification.NotificationSubscriptionOption.invoke(reader)
}
