/*
 * Wraps the ProfileQuery.CoverPic constructor in Apollo's ResponseFieldMapper interface, so each
 * map call builds a new CoverPic from the given reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryCoverPicCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<ProfileQuery.CoverPic> {
  override fun map(responseReader: ResponseReader): ProfileQuery.CoverPic =
      ProfileQuery.CoverPic(responseReader)
}
