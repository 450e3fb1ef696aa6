/*
 * Satisfies the ResponseFieldMapper contract for the skill score total by passing the
 * ResponseReader to MiniProfileQuery.SkillScoreTotal, so that type does all the field parsing
 * itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQuerySkillScoreTotalCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.SkillScoreTotal> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.SkillScoreTotal {
        return MiniProfileQuery.SkillScoreTotal(responseReader)
    }
}
