/*
 * Writes the netbanking-banks list of a GetNetBakingBanksQuery Data object back out, one object
 * item per bank.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetNetBakingBanksQueryDataMarshallerClosure1x1 :
        (List<GetNetBakingBanksQuery.NetbankingBank>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(
            list: List<GetNetBakingBanksQuery.NetbankingBank>?,
            listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and each bank is written in list order through its own
        // marshaller.
        list?.forEach { it ->
            listItemWriter.writeObject(it.marshaller())
        }
    }
}
