/*
 * Exposes NotificationSubscriptionOption through Apollo's ResponseFieldMapper interface by
 * forwarding map to the companion invoke, so the option type can be used wherever a mapper object
 * is required.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class PromotionalMatchesQueryNotificationSubscriptionOptionCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun map(responseReader: ResponseReader): PromotionalMatchesQuery.NotificationSubscriptionOption =
      PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(responseReader)
}
