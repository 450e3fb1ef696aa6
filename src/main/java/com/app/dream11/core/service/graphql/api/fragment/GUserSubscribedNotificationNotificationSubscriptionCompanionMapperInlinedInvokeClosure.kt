package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the companion's invoke to the ResponseFieldMapper interface so a NotificationSubscription
 * can be read wherever a mapper is expected.
 */
class GUserSubscribedNotificationNotificationSubscriptionCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GUserSubscribedNotification.NotificationSubscription> {
  override fun map(reader: ResponseReader): GUserSubscribedNotification.NotificationSubscription =
      GUserSubscribedNotification.NotificationSubscription.invoke(reader)
}
