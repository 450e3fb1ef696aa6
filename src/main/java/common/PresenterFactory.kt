package common

/** Builds the presenters of the app's own native screens (FC login loader). */
class PresenterFactory private constructor() {

    fun getD11FCLoginLoaderPresenter(view: D11FCLoginLoaderView) = D11FCLoginLoaderPresenter(view)

    companion object {
        private val instance = PresenterFactory()

        @JvmStatic
        fun getInstance(): PresenterFactory = instance
    }
}
