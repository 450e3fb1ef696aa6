/*
 * Wraps OffersQuery.MetaData's companion invoke as a stateless Function1 that takes a whole
 * ResponseReader, not a list item reader, and returns MetaData.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a single [OffersQuery.MetaData].
 */
internal object OffersQueryData1CompanionInvokeMetaDataClosure1x1 : Function1<ResponseReader, OffersQuery.MetaData> {
    override fun invoke(reader: ResponseReader): OffersQuery.MetaData {
        return OffersQuery.MetaData.invoke(reader)
    }


}
