/*
 * Adapts the notification subscription companion's invoke to Apollo's ResponseFieldMapper, so a
 * mapper instance builds a subscription from a response reader. It holds no state of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GUserSubscribedNotificationNotificationSubscriptionCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GUserSubscribedNotification.NotificationSubscription> {
  override fun map(reader: ResponseReader): GUserSubscribedNotification.NotificationSubscription =
      GUserSubscribedNotification.NotificationSubscription.invoke(reader)
}
