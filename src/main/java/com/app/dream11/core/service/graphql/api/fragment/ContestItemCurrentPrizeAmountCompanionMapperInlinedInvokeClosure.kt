/*
 * ResponseFieldMapper for ContestItem.CurrentPrizeAmount; map forwards the reader to that type's
 * companion invoke and returns its result unchanged, with no work of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemCurrentPrizeAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.CurrentPrizeAmount>
{
    override fun map( responseReader: ResponseReader): ContestItem.CurrentPrizeAmount=
        ContestItem.CurrentPrizeAmount.invoke(responseReader)
}
