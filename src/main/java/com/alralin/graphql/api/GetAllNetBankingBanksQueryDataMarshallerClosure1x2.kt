/*
 * Writes the other-banks list of a GetAllNetBankingBanksQuery Data object back out, one object
 * item per bank.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetAllNetBankingBanksQueryDataMarshallerClosure1x2 :
        (List<GetAllNetBankingBanksQuery.OtherBank>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
            list: List<GetAllNetBankingBanksQuery.OtherBank>?,
            listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and each bank is written in list order through its own
        // marshaller.
        list?.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
