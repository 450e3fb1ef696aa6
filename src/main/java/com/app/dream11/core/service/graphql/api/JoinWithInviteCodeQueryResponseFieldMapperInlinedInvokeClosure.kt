package com.app.dream11.core.service.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Mapper for the query's Data; it reads the same way as the Data companion mapper.
 */
class JoinWithInviteCodeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Data> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Data = JoinWithInviteCodeQuery.Data.invoke(responseReader)
}
