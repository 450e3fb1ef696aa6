/*
 * Turns a ResponseReader into MiniProfileQuery.SkillScoreTotal as a function value, so skill score
 * parsing can be passed wherever a reader function is expected.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeSkillScoreTotalClosure1x1 : Function1<ResponseReader, MiniProfileQuery.SkillScoreTotal> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.SkillScoreTotal {
        return MiniProfileQuery.SkillScoreTotal(reader)
    }
}
