/*
 * Wraps the ProfileQuery.CommonMatchesStats constructor in Apollo's ResponseFieldMapper interface,
 * so each map call builds a new CommonMatchesStats object from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCommonMatchesStatsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CommonMatchesStats> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CommonMatchesStats =
      ProfileQuery.CommonMatchesStats(responseReader)
}
