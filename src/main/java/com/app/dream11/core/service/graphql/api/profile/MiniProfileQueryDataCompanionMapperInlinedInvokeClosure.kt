/*
 * Satisfies the ResponseFieldMapper contract for the query's root data by passing the
 * ResponseReader to MiniProfileQuery.Data, which parses every field.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Data> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Data {
        return MiniProfileQuery.Data(responseReader)
    }
}
