/*
 * Builds a notification subscription option from a response reader by forwarding to the option
 * companion's invoke. The list-item reading closure passes this object to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NotificationSubscriptionOptionReader :
    Function1<ResponseReader, GUserSubscribedNotification.NotificationSubscriptionOption> {
    override fun invoke(reader: ResponseReader): GUserSubscribedNotification.NotificationSubscriptionOption =
        GUserSubscribedNotification.NotificationSubscriptionOption.invoke(reader)
}
