/*
 * Satisfies the ResponseFieldMapper contract for career stats by passing the whole ResponseReader
 * to MiniProfileQuery.CareerStat, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryCareerStatCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.CareerStat> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.CareerStat {
        return MiniProfileQuery.CareerStat(responseReader)
    }
}
