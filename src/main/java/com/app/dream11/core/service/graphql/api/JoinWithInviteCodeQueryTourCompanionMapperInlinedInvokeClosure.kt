package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper for Tour; parsing stays in Tour.invoke.
 */
class JoinWithInviteCodeQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Tour> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Tour = JoinWithInviteCodeQuery.Tour.invoke(responseReader)
}
