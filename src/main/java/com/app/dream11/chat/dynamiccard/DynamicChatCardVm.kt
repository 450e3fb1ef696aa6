/*
 * Base for chat cells whose data is fetched on demand: fetchDynamicData runs the op passed at
 * construction with this card, so the creator decides how the card is filled. onAttached and
 * onDetached flip a flag that isAttached reports; it starts false until the first attach.
 */
package com.app.dream11.chat.dynamiccard

import com.app.dream11.chat.viewmodels.IDynamicChatCell

/**
 * A chat card whose data loads after it shows (the team-share card): loading is the op its creator gives, run with
 * the card; the card knows whether a view shows it.
 */
abstract class DynamicChatCardVm(private val fetchDataOp: (DynamicChatCardVm) -> Unit) : IDynamicChatCell {
    private var isViewAttached = false

    override fun fetchDynamicData() {
        fetchDataOp(this)
    }

    override fun isAttached(): Boolean = isViewAttached

    override fun onAttached() {
        isViewAttached = true
    }

    override fun onDetached() {
        isViewAttached = false
    }
}
