/*
 * Turns the root reader of a GetNetBakingBanksQuery response into its Data object by delegating
 * entirely to Data's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetNetBakingBanksQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetNetBakingBanksQuery.Data> {
    override fun map(responseReader: ResponseReader): GetNetBakingBanksQuery.Data {
        return GetNetBakingBanksQuery.Data.invoke(responseReader)
    }
}
