/*
 * Lets code that asks a mapper for JoinWithInviteCodeQuery.Data get it from a ResponseReader, by
 * handing the reader to Data's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Data> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Data = JoinWithInviteCodeQuery.Data.invoke(responseReader)
}
