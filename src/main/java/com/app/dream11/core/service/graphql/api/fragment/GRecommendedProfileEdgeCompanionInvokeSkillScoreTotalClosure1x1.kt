/*
 * Builds a SkillScoreTotal from a nested object's ResponseReader, in the same Function1 shape that
 * EdgeReader has when passed to readObject.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GRecommendedProfileEdgeCompanionInvokeSkillScoreTotalClosure1x1 :
    Function1<ResponseReader, GRecommendedProfile.SkillScoreTotal> {
  public override fun invoke(reader: ResponseReader): GRecommendedProfile.SkillScoreTotal =
      GRecommendedProfile.SkillScoreTotal(reader)
}
