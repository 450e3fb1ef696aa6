package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.Function1

/**
 * Reads a list item as an object using [CompanyLogoReader].
 */
internal object OffersQueryCompanyCompanionInvokeLogoClosure1x1 : Function1<ResponseReader.ListItemReader, OffersQuery.Logo> {


    override fun invoke(reader: ResponseReader.ListItemReader): OffersQuery.Logo {
        // The list item is read as a nested object, handed to CompanyLogoReader for its fields.
        return reader.readObject(CompanyLogoReader)
    }
}
