/*
 * Reads one list element as a nested object and passes that object's reader to BannerDataReader,
 * which turns it into a Data1.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryBannerCompanionInvokeDataClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Data1> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Data1 =
        reader.readObject(BannerDataReader)
}
