package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Adapts the Data companion's invoke to the ResponseFieldMapper interface; it keeps no state.
 */
class JoinWithInviteCodeQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Data> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Data = JoinWithInviteCodeQuery.Data.invoke(responseReader)
}
