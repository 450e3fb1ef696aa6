/*
 * Maps a LoginGetOTPMutation response to its Data object by handing the ResponseReader to Data's
 * companion invoke and returning what it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoginGetOTPMutationResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<LoginGetOTPMutation.Data> {
  override fun map(responseReader: ResponseReader): LoginGetOTPMutation.Data =
      LoginGetOTPMutation.Data.invoke(responseReader)
}
