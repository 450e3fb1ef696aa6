/*
 * Turns a ResponseReader into a LeagueDetailsFromInviteCode as a one-argument function object, so
 * it can be passed where a function is expected.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object JoinWithInviteCodeQueryDataCompanionInvokeLeagueDetailsFromInviteCodeClosure1x1 : Lambda<JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode>(1), Function1<ResponseReader, JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode> {
    /**
     * No parsing happens here; every field is read by the type's companion invoke.
     */
    override fun invoke(reader: ResponseReader): JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode =
            JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode.invoke(reader)
}
