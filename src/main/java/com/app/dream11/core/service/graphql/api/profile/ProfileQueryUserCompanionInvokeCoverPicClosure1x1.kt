/*
 * Reads one CoverPic list element: readObject on the ListItemReader opens the nested object and
 * passes its reader to UserCoverPicNestedReader, which calls CoverPic.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.app.dream11.core.service.graphql.api.profile.ProfileQuery.CoverPic
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProfileQueryUserCompanionInvokeCoverPicClosure1x1 : (ResponseReader.ListItemReader) -> CoverPic {
    override fun invoke(reader: ResponseReader.ListItemReader): CoverPic = reader.readObject(UserCoverPicNestedReader)
}
