/*
 * Maps a GraphQL response into MiniProfileQuery.Data.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class MiniProfileQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<MiniProfileQuery.Data> {
	/**
	 * The reader goes straight to the Data constructor, which does all the field reading.
	 */
	override fun map(responseReader: ResponseReader): MiniProfileQuery.Data = MiniProfileQuery.Data(responseReader)
}
