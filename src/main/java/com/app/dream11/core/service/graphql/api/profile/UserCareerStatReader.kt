/*
 * Parses one CareerStat from a ResponseReader via CareerStat.invoke; the career-stats list closure
 * passes this object to readObject.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CareerStat
import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCareerStatReader : (ResponseReader) -> CareerStat {
    override fun invoke(reader: ResponseReader): CareerStat = CareerStat.invoke(reader)
}
