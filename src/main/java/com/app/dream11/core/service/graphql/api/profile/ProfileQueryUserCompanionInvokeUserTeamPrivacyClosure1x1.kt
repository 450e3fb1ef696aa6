/*
 * Function value that builds a ProfileQuery.UserTeamPrivacy from a ResponseReader by handing the
 * reader to UserTeamPrivacy's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeUserTeamPrivacyClosure1x1 : Function1<ResponseReader, ProfileQuery.UserTeamPrivacy> {
  override fun invoke(reader: ResponseReader): ProfileQuery.UserTeamPrivacy =
      ProfileQuery.UserTeamPrivacy.invoke(reader)
}
