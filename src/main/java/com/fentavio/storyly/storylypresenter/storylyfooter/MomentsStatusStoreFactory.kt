/*
 * Creates a new MomentsStatusStore on each call, bound to the footer holder's context and a fixed
 * store name.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

import common.MomentsStatusStore

class MomentsStatusStoreFactory(private val footer: FooterView): () -> MomentsStatusStore {
    override fun invoke(): MomentsStatusStore {
        return MomentsStatusStore(
            footer.holder.context,
            "stryly-moments-like-status"
        )
    }
}
