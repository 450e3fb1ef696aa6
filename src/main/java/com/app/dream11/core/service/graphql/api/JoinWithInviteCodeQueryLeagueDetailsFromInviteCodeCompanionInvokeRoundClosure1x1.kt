/*
 * Wraps Round parsing as a ResponseReader-to-Round function object so it can be passed where a
 * function is expected; Round's companion invoke does the work.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeRoundClosure1x1 : Lambda<JoinWithInviteCodeQuery.Round>(1), Function1<ResponseReader, JoinWithInviteCodeQuery.Round> {
    override fun invoke(reader: ResponseReader): JoinWithInviteCodeQuery.Round = JoinWithInviteCodeQuery.Round.invoke(reader)
}
