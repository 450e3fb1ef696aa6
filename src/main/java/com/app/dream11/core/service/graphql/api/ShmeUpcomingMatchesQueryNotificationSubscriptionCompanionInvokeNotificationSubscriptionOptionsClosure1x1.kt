/*
 * Turns one element of the options list into a NotificationSubscriptionOption, building it through
 * the option's companion invoke on the nested object reader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one notification subscription option from the list reader.
internal object ShmeUpcomingMatchesQueryNotificationSubscriptionCompanionInvokeNotificationSubscriptionOptionsClosure1x1 : Function1<ResponseReader.ListItemReader,
    ShmeUpcomingMatchesQuery.NotificationSubscriptionOption> {
  /**
   * The cast to a non-null NotificationSubscriptionOption throws if readObject returns null, so
   * every element must hold an object.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader):
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption = reader.readObject {
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption.invoke(it) } as
      ShmeUpcomingMatchesQuery.NotificationSubscriptionOption
}
