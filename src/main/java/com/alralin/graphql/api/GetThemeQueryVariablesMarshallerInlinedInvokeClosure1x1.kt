/*
 * Writes the variables of one GetThemeQuery into an input field writer as named strings, in a
 * fixed order.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetThemeQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetThemeQuery) : 
		InputFieldMarshaller {
	@Throws(IOException::class)
	public override fun marshal(writer: InputFieldWriter) {
		writer.writeString("merchantKey", query.merchantKey)
		writer.writeString("accountKey", query.accountKey)
		writer.writeString("customerId", query.customerId)
		// base64Request is written only when its value is defined; when it is not, the key is left
		// out of the variables entirely instead of being written.
		if (query.base64Request.defined) {
			writer.writeString("base64Request", query.base64Request.value)
		}
		writer.writeString("checksum", query.checksum)
	}}
