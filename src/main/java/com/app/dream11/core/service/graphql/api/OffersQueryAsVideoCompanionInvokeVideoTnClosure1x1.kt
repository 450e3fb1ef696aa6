/*
 * Reads one list element as a nested object and passes that object's reader to AsVideoTnReader,
 * which turns it into a VideoTn.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object OffersQueryAsVideoCompanionInvokeVideoTnClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.VideoTn> {
    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.VideoTn =
        reader.readObject(AsVideoTnReader)
}
