package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.WnplDisplayImg
import o.isEnabled

object WatchAlneRenLiveQueryWatchNowPayLaterMarshallerClosure1x1 : (List<WnplDisplayImg?>?, isEnabled.values) -> Unit {
    /**
     * A null list writes nothing; otherwise every element is written in order.
     */
    override fun invoke(list: List<WnplDisplayImg?>?, listItemWriter: isEnabled.values) {
        list?.forEach { listItemValue ->
            listItemWriter.InstrumentAction(listItemValue.let { kotlin.run {
                // A null element throws here, so the list must hold no null entries when written.
                val obj: WnplDisplayImg = listItemValue!!
                obj.marshaller()
            } })
        }
    }
}
