/*
 * Reads a Theme object from a response reader by handing all parsing to GetThemeQuery.Theme's
 * invoke.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object GetThemeQueryDataCompanionInvokeThemeClosure1x1 : Function1<ResponseReader, GetThemeQuery.Theme> {
	public override fun invoke(reader: ResponseReader): GetThemeQuery.Theme = GetThemeQuery.Theme.invoke(reader)}
