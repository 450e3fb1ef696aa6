package com.app.dream11.core.service.graphql.api

import o.handleOnBackPressed
import o.unregisterForContextMenu

/**
 * Reads a list item as an object using [CompanyLogoReader].
 */
internal object OffersQueryCompanyCompanionInvokeLogoClosure1x1 : unregisterForContextMenu<handleOnBackPressed.values, OffersQuery.Logo> {


    override fun invoke(reader: handleOnBackPressed.values): OffersQuery.Logo {
        // The list item is read as a nested object, handed to CompanyLogoReader for its fields.
        return reader.`$values`(CompanyLogoReader)
    }
}
