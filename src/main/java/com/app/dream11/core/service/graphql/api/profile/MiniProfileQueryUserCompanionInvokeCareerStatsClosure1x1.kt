/*
 * Reads one item of a career stats list by passing UserCareerStatElementReader to readObject,
 * which builds a MiniProfileQuery.CareerStat from the nested object reader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object MiniProfileQueryUserCompanionInvokeCareerStatsClosure1x1 : Function1<ResponseReader.ListItemReader, MiniProfileQuery.CareerStat> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): MiniProfileQuery.CareerStat {
        return reader.readObject(UserCareerStatElementReader)
    }
}
