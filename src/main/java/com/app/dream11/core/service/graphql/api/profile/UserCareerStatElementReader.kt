/*
 * Wraps MiniProfileQuery.CareerStat parsing as a function value, so a list item reader can build
 * each career stat object from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCareerStatElementReader : Function1<ResponseReader, MiniProfileQuery.CareerStat> {
    override operator fun invoke(reader: ResponseReader): MiniProfileQuery.CareerStat {
        return MiniProfileQuery.CareerStat(reader)
    }
}
