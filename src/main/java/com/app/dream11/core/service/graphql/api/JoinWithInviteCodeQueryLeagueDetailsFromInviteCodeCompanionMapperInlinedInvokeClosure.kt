/*
 * Implements ResponseFieldMapper for LeagueDetailsFromInviteCode, so any code holding this mapper
 * turns a ResponseReader into that type through its companion invoke, which does the parsing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode = JoinWithInviteCodeQuery.LeagueDetailsFromInviteCode.invoke(responseReader)
}
