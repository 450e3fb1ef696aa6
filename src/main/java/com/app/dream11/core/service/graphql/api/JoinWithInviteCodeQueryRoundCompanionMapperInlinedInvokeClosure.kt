/*
 * Implements ResponseFieldMapper for Round by passing the reader unchanged to Round's companion
 * invoke, which builds the Round from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQueryRoundCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Round> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Round = JoinWithInviteCodeQuery.Round.invoke(responseReader)
}
