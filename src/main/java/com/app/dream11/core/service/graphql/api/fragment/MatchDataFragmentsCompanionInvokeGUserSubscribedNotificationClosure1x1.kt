/*
 * Reads a GUserSubscribedNotification fragment by passing the response reader unchanged to
 * GUserSubscribedNotification.invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * As a singleton object with no fields, it can be shared by every caller.
 */
internal object MatchDataFragmentsCompanionInvokeGUserSubscribedNotificationClosure1x1 : Function1<ResponseReader, GUserSubscribedNotification> {
  override fun invoke(reader: ResponseReader): GUserSubscribedNotification = GUserSubscribedNotification.invoke(reader)
}
