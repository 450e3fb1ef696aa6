/*
 * Function value that builds a ProfileQuery.SkillScore from a ResponseReader by handing the reader
 * to SkillScore's companion invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeSkillScoreClosure1x1 : Function1<ResponseReader, ProfileQuery.SkillScore> {
  override fun invoke(reader: ResponseReader): ProfileQuery.SkillScore =
      ProfileQuery.SkillScore.invoke(reader)
}
