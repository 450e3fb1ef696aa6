/*
 * Satisfies the ResponseFieldMapper contract for awards by passing the whole ResponseReader to
 * MiniProfileQuery.Awards, so that type does all the field parsing itself.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryAwardsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Awards> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Awards {
        return MiniProfileQuery.Awards(responseReader)
    }
}
