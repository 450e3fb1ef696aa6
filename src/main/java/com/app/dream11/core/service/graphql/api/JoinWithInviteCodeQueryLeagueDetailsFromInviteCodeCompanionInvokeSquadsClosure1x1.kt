package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the squads list as a Squad object.
internal object JoinWithInviteCodeQueryLeagueDetailsFromInviteCodeCompanionInvokeSquadsClosure1x1 : Lambda<JoinWithInviteCodeQuery.Squad>(1), Function1<ResponseReader.ListItemReader, JoinWithInviteCodeQuery.Squad> {
    /**
     * The cast makes the result a non-null Squad, so a null object from readObject fails here
     * instead of reaching the list.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): JoinWithInviteCodeQuery.Squad = reader.readObject(SquadReader) as JoinWithInviteCodeQuery.Squad
}
