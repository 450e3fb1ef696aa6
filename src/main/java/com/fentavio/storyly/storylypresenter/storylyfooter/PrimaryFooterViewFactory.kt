/*
 * Creates a new FooterScrollView on each call from the footer holder's context and the footer's
 * scroll listener.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

class PrimaryFooterViewFactory(private val footer: FooterView): () -> FooterScrollView {
    override fun invoke(): FooterScrollView {
        return FooterScrollView(footer.holder.context, footer.scrollListener)
    }
}
