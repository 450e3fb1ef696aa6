/*
 * Implements ResponseFieldMapper for Squad by passing the reader unchanged to Squad's companion
 * invoke, which builds the Squad from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQuerySquadCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Squad> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Squad = JoinWithInviteCodeQuery.Squad.invoke(responseReader)
}
