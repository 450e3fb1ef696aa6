/*
 * Turns the root reader of a GetAllNetBankingBanksQuery response into its Data object by
 * delegating entirely to Data's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetAllNetBankingBanksQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<GetAllNetBankingBanksQuery.Data> {
    override fun map(responseReader: ResponseReader): GetAllNetBankingBanksQuery.Data {
        return GetAllNetBankingBanksQuery.Data.invoke(responseReader)
    }
}
