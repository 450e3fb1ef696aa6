package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper for Round; parsing stays in Round.invoke.
 */
class JoinWithInviteCodeQueryRoundCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Round> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Round = JoinWithInviteCodeQuery.Round.invoke(responseReader)
}
