/*
 * Builds the same ProfileQuery.CommonStat as CommonMatchesStatsCommonStatMapper does, but exposes
 * it through Apollo's ResponseFieldMapper interface instead of Function1.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCommonStatCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CommonStat> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CommonStat =
      ProfileQuery.CommonStat(responseReader)
}
