/*
 * Maps a ResponseReader to JoinWithInviteCodeQuery.Data through Data's companion invoke, in the
 * same way as the Data companion mapper in this package.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Data> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Data = JoinWithInviteCodeQuery.Data.invoke(responseReader)
}
