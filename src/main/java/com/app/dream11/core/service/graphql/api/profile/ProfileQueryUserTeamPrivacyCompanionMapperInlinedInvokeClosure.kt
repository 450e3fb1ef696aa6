/*
 * ResponseFieldMapper form of reading a ProfileQuery.UserTeamPrivacy. map hands the reader to
 * UserTeamPrivacy's companion invoke, as ProfileQueryUserCompanionInvokeUserTeamPrivacyClosure1x1
 * does in Function1 form.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQueryUserTeamPrivacyCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ProfileQuery.UserTeamPrivacy> {
  override fun map(responseReader: ResponseReader): ProfileQuery.UserTeamPrivacy =
      ProfileQuery.UserTeamPrivacy.invoke(responseReader)
}
