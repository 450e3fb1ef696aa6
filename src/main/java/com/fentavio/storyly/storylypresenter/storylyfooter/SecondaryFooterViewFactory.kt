/*
 * Creates a new FooterOverlayView on each call from the footer holder's context and the footer's
 * scroll listener.
 */
package com.fentavio.storyly.storylypresenter.storylyfooter

class SecondaryFooterViewFactory(private val footer: FooterView): () -> FooterOverlayView {
    override fun invoke(): FooterOverlayView {
        return FooterOverlayView(footer.holder.context, footer.scrollListener)
    }
}
