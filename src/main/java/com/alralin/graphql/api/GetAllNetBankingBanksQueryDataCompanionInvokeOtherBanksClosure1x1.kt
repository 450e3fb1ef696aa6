/*
 * Reads one element of the other-banks list in a GetAllNetBankingBanksQuery response by passing
 * the nested object reader to OtherBank's companion invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetAllNetBankingBanksQueryDataCompanionInvokeOtherBanksClosure1x1 :
        (ResponseReader.ListItemReader) -> GetAllNetBankingBanksQuery.OtherBank {
    /**
     * A null list element makes the cast to the non-null OtherBank type throw instead of returning
     * null.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetAllNetBankingBanksQuery.OtherBank =
            reader.readObject { reader ->
                GetAllNetBankingBanksQuery.OtherBank.invoke(reader)
            } as GetAllNetBankingBanksQuery.OtherBank
}
