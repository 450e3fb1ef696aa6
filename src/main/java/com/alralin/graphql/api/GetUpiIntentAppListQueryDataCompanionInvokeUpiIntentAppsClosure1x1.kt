/*
 * Reads one UpiIntentApp from a list element by reading it as an object through
 * GetUpiIntentAppListQueryDataUpiIntentAppReader, then casting the result.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUpiIntentAppListQueryDataCompanionInvokeUpiIntentAppsClosure1x1 : Function1<ResponseReader.ListItemReader,
		GetUpiIntentAppListQuery.UpiIntentApp> {
	public override fun invoke(reader: ResponseReader.ListItemReader): GetUpiIntentAppListQuery.UpiIntentApp =
			reader.readObject(GetUpiIntentAppListQueryDataUpiIntentAppReader) as
			GetUpiIntentAppListQuery.UpiIntentApp}
