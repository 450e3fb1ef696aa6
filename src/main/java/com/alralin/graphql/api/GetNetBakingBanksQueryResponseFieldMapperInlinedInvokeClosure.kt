package com.alralin.graphql.api

import o.ResponseFieldMapper
import o.ResponseReader

/**
 * Maps the response root to Data by delegating to Data.invoke.
 */
class GetNetBakingBanksQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetNetBakingBanksQuery.Data> {
    override fun map(responseReader: ResponseReader): GetNetBakingBanksQuery.Data {
        return GetNetBakingBanksQuery.Data.invoke(responseReader)
    }
}
