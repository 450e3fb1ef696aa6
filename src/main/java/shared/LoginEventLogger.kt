/*
 * Each method forwards one login-assist UI event to the shared NetBankingAnalytics instance under
 * that class's name for it. Arguments pass through unchanged except in trackLoginElements.
 */
package shared

import com.alralin.commons.AuthModel
import o.NetBankingAnalytics

/** Net banking login-assist events, as the SDK's net banking analytics (o.NetBankingAnalytics) names them. */
object LoginEventLogger {
    private val analytics = NetBankingAnalytics.INSTANCE

    /**
     * A username-assist interaction; remember and fromNext are passed on in the same order.
     */
    fun trackRemember(authModel: AuthModel, bankCode: String, remember: Boolean, fromNext: Boolean) =
        analytics.logUserNameAssistInteracted(authModel, bankCode, remember, fromNext)

    fun trackLoginAction(authModel: AuthModel, bankCode: String, passwordVisible: Boolean, loginClicked: Boolean) =
        analytics.logPasswordAssistInteracted(authModel, bankCode, passwordVisible, loginClicked)

    fun trackCheckpointReached(authModel: AuthModel, bankCode: String, loggedIn: Boolean) =
        analytics.logNetBankingLoginStatus(authModel, bankCode, loggedIn)

    /**
     * A submit is logged as a login attempt, together with the remember choice.
     */
    fun trackSubmitClick(authModel: AuthModel, bankCode: String, remember: Boolean) =
        analytics.logNetBankingLoginAttempted(authModel, bankCode, remember)

    /**
     * Focus on the customer id field is logged as the username assist being displayed.
     */
    fun trackCustomerIdFocus(authModel: AuthModel, bankCode: String, hasCustomerId: Boolean) =
        analytics.logUserNameAssistDisplayed(authModel, bankCode, hasCustomerId)

    fun trackPasswordFocus(authModel: AuthModel, bankCode: String) = analytics.logPasswordAssistDisplayed(authModel, bankCode)

    /** The bank page against the config's selectors: each check passes when its element was found. */
    fun trackLoginElements(
        authModel: AuthModel, found: Boolean, url: String, bankCode: String,
        loginMissing: Boolean, passwordMissing: Boolean, customerIdMissing: Boolean,
    ) = analytics.logConfigCheck(authModel, found, url, bankCode, !loginMissing, !passwordMissing, !customerIdMissing)
}
