/*
 * Writes a list of UpiIntentApp items to a list item writer, each through its own marshaller.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetUpiIntentAppListQueryDataMarshallerClosure1x1 : Function2<List<GetUpiIntentAppListQuery.UpiIntentApp?>?,
		ResponseWriter.ListItemWriter, Unit> {
	public override fun invoke(list: List<GetUpiIntentAppListQuery.UpiIntentApp?>?,
			listItemWriter: ResponseWriter.ListItemWriter): Unit {
		// A null list writes nothing; a null item still gets a writeObject call, with a null
		// marshaller.
		if (list != null) {
			for (`item` in list) {
				listItemWriter.writeObject(`item`?.marshaller())
			}
		}
	}}
