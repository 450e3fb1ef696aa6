package shared

import com.alralin.commons.AuthModel

/** Net banking login-assist events. */
object LoginEventLogger {
    private fun log(name: String, authModel: AuthModel, bankCode: String, extra: Map<String, Any?>) =
        AnalyticsLogger.logEvent(name, mapOf("merchantKey" to authModel.merchantKey, "orderNumber" to authModel.orderNumber,
            "bankCode" to bankCode) + extra)

    fun trackRemember(authModel: AuthModel, bankCode: String, remember: Boolean, fromNext: Boolean) =
        log("NBRememberCustomerId", authModel, bankCode, mapOf("remember" to remember, "fromNext" to fromNext))

    fun trackLoginAction(authModel: AuthModel, bankCode: String, passwordVisible: Boolean, loginClicked: Boolean) =
        log("NBLoginAction", authModel, bankCode, mapOf("passwordVisible" to passwordVisible, "loginClicked" to loginClicked))

    fun trackCheckpointReached(authModel: AuthModel, bankCode: String, loggedIn: Boolean) =
        log("NBCheckpointReached", authModel, bankCode, mapOf("loggedIn" to loggedIn))

    fun trackSubmitClick(authModel: AuthModel, bankCode: String, remember: Boolean) =
        log("NBSubmitClicked", authModel, bankCode, mapOf("remember" to remember))

    fun trackCustomerIdFocus(authModel: AuthModel, bankCode: String, hasCustomerId: Boolean) =
        log("NBCustomerIdFocused", authModel, bankCode, mapOf("hasCustomerId" to hasCustomerId))

    fun trackPasswordFocus(authModel: AuthModel, bankCode: String) = log("NBPasswordFocused", authModel, bankCode, emptyMap())

    fun trackLoginElements(
        authModel: AuthModel, found: Boolean, url: String, bankCode: String,
        loginMissing: Boolean, passwordMissing: Boolean, customerIdMissing: Boolean,
    ) = log("NBLoginElements", authModel, bankCode, mapOf("found" to found, "url" to url, "loginMissing" to loginMissing,
        "passwordMissing" to passwordMissing, "customerIdMissing" to customerIdMissing))
}
