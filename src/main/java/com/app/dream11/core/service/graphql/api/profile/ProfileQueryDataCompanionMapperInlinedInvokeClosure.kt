/*
 * Wraps the ProfileQuery.Data constructor in Apollo's ResponseFieldMapper interface, so each map
 * call builds a new Data object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Data =
      ProfileQuery.Data(responseReader)
}
