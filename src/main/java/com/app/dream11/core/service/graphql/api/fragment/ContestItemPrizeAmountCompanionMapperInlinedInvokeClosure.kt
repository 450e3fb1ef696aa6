/*
 * ResponseFieldMapper for ContestItem.PrizeAmount; map forwards the reader to that type's
 * companion invoke and returns its result unchanged, adding no logic.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

class ContestItemPrizeAmountCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<ContestItem.PrizeAmount>
{
    override fun map( responseReader: ResponseReader): ContestItem.PrizeAmount= ContestItem.PrizeAmount.invoke(responseReader)
}
