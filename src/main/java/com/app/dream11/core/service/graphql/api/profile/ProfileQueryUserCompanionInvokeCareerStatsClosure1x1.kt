/*
 * Reads one CareerStat element of a list, so the reader it receives is a ListItemReader rather
 * than a plain ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CareerStat
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeCareerStatsClosure1x1 : (ResponseReader.ListItemReader) -> CareerStat {
    /**
     * readObject opens the nested object and gives its reader to UserCareerStatReader, which calls
     * CareerStat.invoke.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): CareerStat = reader.readObject(UserCareerStatReader)
}
