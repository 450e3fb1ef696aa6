/*
 * Maps a UserPropertiesQuery response root to UserPropertiesQuery.Data through Data's companion
 * invoke. It performs the same mapping as
 * UserPropertiesQueryDataCompanionMapperInlinedInvokeClosure.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserPropertiesQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<UserPropertiesQuery.Data> {
  override fun map(responseReader: ResponseReader): UserPropertiesQuery.Data =
      UserPropertiesQuery.Data.invoke(responseReader)
}
