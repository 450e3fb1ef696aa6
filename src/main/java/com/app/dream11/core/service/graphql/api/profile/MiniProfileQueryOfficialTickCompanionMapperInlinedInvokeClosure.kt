/*
 * Satisfies the ResponseFieldMapper contract for the official tick by passing the whole
 * ResponseReader to MiniProfileQuery.OfficialTick, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryOfficialTickCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.OfficialTick> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.OfficialTick {
        return MiniProfileQuery.OfficialTick(responseReader)
    }
}
