/*
 * Gives SkillScoreTotal an Apollo ResponseFieldMapper that simply calls its ResponseReader
 * constructor, producing one new SkillScoreTotal per map call.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class GRecommendedProfileSkillScoreTotalCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<GRecommendedProfile.SkillScoreTotal> {
  public override fun map(responseReader: ResponseReader): GRecommendedProfile.SkillScoreTotal =
      GRecommendedProfile.SkillScoreTotal(responseReader)
}
