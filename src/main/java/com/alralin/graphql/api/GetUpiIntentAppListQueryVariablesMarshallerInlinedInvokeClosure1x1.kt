/*
 * Writes the five variables of one GetUpiIntentAppListQuery into an input field writer, in a fixed
 * order and without any condition.
 */
package com.alralin.graphql.api

import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

public class GetUpiIntentAppListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: GetUpiIntentAppListQuery) : 
		InputFieldMarshaller {
	@Throws(IOException::class)
	public override fun marshal(writer: InputFieldWriter) {
		writer.writeString("merchantKey", query.merchantKey)
		writer.writeString("accountKey", query.accountKey)
		// customer is a nested input object, so it goes through its own marshaller instead of
		// being written as a string.
		writer.writeObject("customer", query.customer.marshaller())
		// Unlike the theme query, base64Request here is written every time, with no defined check.
		writer.writeString("base64Request", query.base64Request)
		writer.writeString("checksum", query.checksum)
	}}
