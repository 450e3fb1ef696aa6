/*
 * Reads one element of the popular-banks list in a GetAllNetBankingBanksQuery response by passing
 * the nested object reader to PopularBank's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetAllNetBankingBanksQueryDataCompanionInvokePopularBanksClosure1x1 :
        (ResponseReader.ListItemReader) -> GetAllNetBankingBanksQuery.PopularBank {
    /**
     * A null list element makes the cast to the non-null PopularBank type throw instead of
     * returning null.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetAllNetBankingBanksQuery.PopularBank =
            reader.readObject { reader ->
                GetAllNetBankingBanksQuery.PopularBank.invoke(reader)
            } as GetAllNetBankingBanksQuery.PopularBank
}
