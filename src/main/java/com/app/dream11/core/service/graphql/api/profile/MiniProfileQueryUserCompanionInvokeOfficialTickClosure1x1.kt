/*
 * Reads one item of an official tick list by passing UserOfficialTickElementReader to readObject,
 * which builds a MiniProfileQuery.OfficialTick from the nested object reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeOfficialTickClosure1x1 : Function1<ResponseReader.ListItemReader, MiniProfileQuery.OfficialTick> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.OfficialTick {
        return reader.readObject(UserOfficialTickElementReader)
    }
}
