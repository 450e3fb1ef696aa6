/*
 * Exposes NotificationSubscription parsing as an Apollo ResponseFieldMapper, and map forwards the
 * reader to the NotificationSubscription companion's invoke and returns its result unchanged.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PromotionalMatchesQueryNotificationSubscriptionCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscription> {
  override fun map(responseReader: ResponseReader):
      PromotionalMatchesQuery.NotificationSubscription =
      PromotionalMatchesQuery.NotificationSubscription.invoke(responseReader)
}
