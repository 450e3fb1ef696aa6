/*
 * Exposes Edge parsing through Apollo's ResponseFieldMapper interface: map passes the incoming
 * reader unchanged to Edge.invoke and returns the Edge built there.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryEdgeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Edge> {
    /**
     * run makes the reader the receiver, so this call is the same as Edge.invoke(responseReader).
     */
    override fun map(responseReader: ResponseReader): Edge = responseReader.run {
        Edge.invoke(this)
    }
}
