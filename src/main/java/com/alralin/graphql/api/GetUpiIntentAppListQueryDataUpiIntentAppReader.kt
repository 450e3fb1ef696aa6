/*
 * Builds one UpiIntentApp from a response reader; the list-element closure passes this reader to
 * readObject for each element.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetUpiIntentAppListQueryDataUpiIntentAppReader : Function1<ResponseReader,
		GetUpiIntentAppListQuery.UpiIntentApp> {
	public override fun invoke(reader: ResponseReader): GetUpiIntentAppListQuery.UpiIntentApp =
			GetUpiIntentAppListQuery.UpiIntentApp.invoke(reader)}
