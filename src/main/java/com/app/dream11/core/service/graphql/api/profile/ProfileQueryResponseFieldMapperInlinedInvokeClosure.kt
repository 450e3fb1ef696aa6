/*
 * Maps the root of a ProfileQuery response to ProfileQuery.Data by handing the reader straight to
 * Data's companion invoke. It keeps no state of its own.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<ProfileQuery.Data> {
  override fun map(responseReader: ResponseReader): ProfileQuery.Data = ProfileQuery.Data.invoke(responseReader)
}
