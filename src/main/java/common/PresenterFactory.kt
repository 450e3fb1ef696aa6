/*
 * A single shared factory, reached through getInstance, whose methods build a fresh presenter or
 * region on every call, so no two callers share presenter state.
 */
package common

import com.app.dream11.dream11.DreamApplication
import o.PdfViewerPresenter

/** Builds the presenters of the app's own native screens (FC login loader, PDF viewer, offers carousel). */
class PresenterFactory private constructor() {

    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView) = D11FCLoginLoaderPresenter(view)

    /** A new PDF viewer presenter over the application context. */
    fun getPdfPresenter() = PdfViewerPresenter(DreamApplication.getInstance())

    /** A new region (presenter + promotions query) for each offers carousel. */
    fun createPromotionRegion() = PromotionRegion()

    companion object {
        // Created eagerly with the companion object, so every caller gets this same factory.
        private val instance = PresenterFactory()

        @JvmStatic
        fun getInstance(): PresenterFactory = instance
    }
}
