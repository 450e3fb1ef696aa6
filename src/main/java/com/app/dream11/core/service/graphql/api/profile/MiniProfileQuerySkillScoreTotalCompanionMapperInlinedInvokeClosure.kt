package com.app.dream11.core.service.graphql.api.profile

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Builds one SkillScoreTotal from the reader; all field reading happens in that constructor.
 */
class MiniProfileQuerySkillScoreTotalCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.SkillScoreTotal> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.SkillScoreTotal {
        return MiniProfileQuery.SkillScoreTotal(responseReader)
    }
}
