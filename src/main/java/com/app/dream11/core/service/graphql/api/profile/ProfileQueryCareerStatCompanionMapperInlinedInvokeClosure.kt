/*
 * Wraps the ProfileQuery.CareerStat constructor in Apollo's ResponseFieldMapper interface, so each
 * map call builds a new career stat from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCareerStatCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CareerStat> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CareerStat =
      ProfileQuery.CareerStat(responseReader)
}
