/*
 * Wraps ContestItem.invoke as a singleton function object, so the ContestItem fragment reader can
 * be passed around as a value.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestListForGroupQueryContestFragmentsCompanionInvokeContestItemClosure1x1 : Function1<ResponseReader, ContestItem> {
    override fun invoke(reader: ResponseReader): ContestItem = ContestItem.invoke(reader)
}
