/*
 * Builds one NotificationSubscriptionOption from a ResponseReader by delegating to that type's
 * companion invoke, so it can be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionalMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1x1 :
    Function1<ResponseReader, PromotionalMatchesQuery.NotificationSubscriptionOption> {
  override fun invoke(reader: ResponseReader): PromotionalMatchesQuery.NotificationSubscriptionOption
      = PromotionalMatchesQuery.NotificationSubscriptionOption.invoke(reader)
}
