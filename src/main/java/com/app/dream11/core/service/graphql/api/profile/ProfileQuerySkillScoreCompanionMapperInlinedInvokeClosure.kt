/*
 * Adapts SkillScore parsing to Apollo's ResponseFieldMapper interface: map reads nothing itself
 * and hands the reader directly to SkillScore.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.SkillScore
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProfileQuerySkillScoreCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SkillScore> {
    override fun map(responseReader: ResponseReader): SkillScore = responseReader.run {
        SkillScore.invoke(this)
    }
}
