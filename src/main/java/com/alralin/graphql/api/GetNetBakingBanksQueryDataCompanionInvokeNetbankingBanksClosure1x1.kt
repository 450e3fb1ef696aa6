/*
 * Reads one element of the netbanking-banks list in a GetNetBakingBanksQuery response by passing
 * the nested object reader to NetbankingBank's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetNetBakingBanksQueryDataCompanionInvokeNetbankingBanksClosure1x1 :
        (ResponseReader.ListItemReader) -> GetNetBakingBanksQuery.NetbankingBank {
    /**
     * A null list element makes the cast to the non-null NetbankingBank type throw instead of
     * returning null.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetNetBakingBanksQuery.NetbankingBank =
            reader.readObject { reader ->
                GetNetBakingBanksQuery.NetbankingBank.invoke(reader)
            } as GetNetBakingBanksQuery.NetbankingBank
}
