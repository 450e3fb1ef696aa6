/*
 * Adapts Squad parsing to a function object; the squads list-item reader passes it to readObject
 * to build each element.
 */
package com.app.dream11.core.service.graphql.api

import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadReader : Lambda<JoinWithInviteCodeQuery.Squad>(1), Function1<ResponseReader, JoinWithInviteCodeQuery.Squad> {
    override fun invoke(reader: ResponseReader): JoinWithInviteCodeQuery.Squad = JoinWithInviteCodeQuery.Squad.invoke(reader)
}
