/*
 * Adapts Edge.Fragments parsing to the ResponseFieldMapper interface, so Apollo can call map with
 * a reader and receive the Fragments object that Edge.Fragments.invoke builds.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryEdgeFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Edge.Fragments> {
    override fun map(responseReader: ResponseReader): Edge.Fragments = responseReader.run {
        Edge.Fragments.invoke(this)
    }
}
