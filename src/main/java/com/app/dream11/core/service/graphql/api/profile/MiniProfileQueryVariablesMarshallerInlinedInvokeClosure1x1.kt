package com.app.dream11.core.service.graphql.api.profile

import java.io.IOException

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * The query's values are read each time marshal runs, not when this object is built, so marshal
 * always writes the current id and flag.
 */
class MiniProfileQueryVariablesMarshallerInlinedInvokeClosure1x1(
	private val query: MiniProfileQuery
): InputFieldMarshaller {
	// Writes the query variables: the int "id" and the boolean "isAwardsEnabled"
	@Throws(IOException::class)
	override fun marshal(writer: InputFieldWriter) {
		writer.writeInt("id", query.id)
		writer.writeBoolean("isAwardsEnabled", query.isAwardsEnabled)
	}
}
