/*
 * Wraps Tour parsing as a ResponseReader-to-Tour function object so it can be passed where a
 * function is expected; Tour's companion invoke does the work.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeTourClosure1x1 : Lambda<JoinWithInviteCodeQuery.Tour>(1), Function1<ResponseReader, JoinWithInviteCodeQuery.Tour> {
    override fun invoke(reader: ResponseReader): JoinWithInviteCodeQuery.Tour = JoinWithInviteCodeQuery.Tour.invoke(reader)
}
