/*
 * A singleton factory that builds screen presenters from application-wide objects; it caches no
 * presenter.
 */
package shared

import com.app.dream11.dream11.DreamApplication
import common.ResourceProvider
import o.VerificationFeature
import o.VerifyMobileViewModel
import app.StreamingQualityVm
import com.app.dream11.core.factory.ServiceFactory
import common.LeagueListingFeature

/** Builds the presenters of the account verification screens. */
class IrctcAnalytics private constructor() {

    /** The mobile verify sheet's presenter, on the signup flow's login feature and the verification feature. */
    fun getMobileVerifyPresenter(): VerifyMobileViewModel {
        // Built fresh on each call, taking the login feature from the application's signup data as
        // it stands at that moment.
        val app = DreamApplication.getInstance()
        return VerifyMobileViewModel(app.signupData.loginFeature, VerificationFeature(), ResourceProvider.Android(app))
    }

    /** A new presenter for each streaming-quality sheet. */
    fun getStreamingQualityPresenter(): StreamingQualityVm =
        StreamingQualityVm(LeagueListingFeature(), ResourceProvider.Android(ServiceFactory.getInstance().application))

    companion object {
        // Created eagerly when the class loads.
        private val instance = IrctcAnalytics()

        @JvmStatic
        fun getInstance(): IrctcAnalytics = instance
    }
}
