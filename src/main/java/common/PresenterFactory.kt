package common

import com.app.dream11.dream11.DreamApplication
import o.PdfViewerPresenter

/** Builds the presenters of the app's own native screens (FC login loader, PDF viewer). */
class PresenterFactory private constructor() {

    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView) = D11FCLoginLoaderPresenter(view)

    /** A new PDF viewer presenter over the application context. */
    fun getPdfPresenter() = PdfViewerPresenter(DreamApplication.getInstance())

    companion object {
        private val instance = PresenterFactory()

        @JvmStatic
        fun getInstance(): PresenterFactory = instance
    }
}
