/*
 * Implements ResponseFieldMapper for Tour by passing the reader unchanged to Tour's companion
 * invoke, which builds the Tour from its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class JoinWithInviteCodeQueryTourCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<JoinWithInviteCodeQuery.Tour> {
    override fun map(responseReader: ResponseReader): JoinWithInviteCodeQuery.Tour = JoinWithInviteCodeQuery.Tour.invoke(responseReader)
}
