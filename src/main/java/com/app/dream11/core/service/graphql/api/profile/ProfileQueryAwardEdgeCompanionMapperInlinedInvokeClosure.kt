/*
 * Wraps the ProfileQuery.AwardEdge constructor in Apollo's ResponseFieldMapper interface, so each
 * map call builds a new award edge from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryAwardEdgeCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.AwardEdge> {
  override fun map(responseReader: ResponseReader): ProfileQuery.AwardEdge =
      ProfileQuery.AwardEdge(responseReader)
}
