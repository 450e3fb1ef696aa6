/*
 * Builds JavaScript snippets as strings for a WebView on a bank page. Each snippet is a
 * self-invoking function that finds an element with document.querySelector and, if one is found,
 * fills, focuses, clicks or listens to it. The snippets talk back to the app through the page's
 * JSInterface object.
 */
package shared

import org.json.JSONObject

/**
 * Scripts run in a bank's login page (login assist): they find the customer id / password fields
 * and the login button by the server's selectors and report back through the page's JSInterface.
 */
object LoginScripts {
    /**
     * JSONObject.quote turns the selector into a quoted, escaped JS string literal, so quotes or
     * backslashes in a selector cannot break the script.
     */
    private fun q(selector: String) = "document.querySelector(${JSONObject.quote(selector)})"

    /** Reports through JSInterface.loginElementsExist whether the three login elements exist. */
    @JvmStatic
    fun loginElementsScript(customerIdInput: String, passwordInput: String, loginButton: String) =
        "(function(){JSInterface.loginElementsExist(String(!!${q(customerIdInput)}),String(!!${q(passwordInput)})," +
            "String(!!${q(loginButton)}));})();"

    /** Sends the field's text on each change (onInputFieldTextChanged) and tells when it gets focus. */
    @JvmStatic
    fun inputListenerScript(field: String, tag: String): String {
        // The tag picks the focus callback: any tag containing PASSWORD reports password focus,
        // and every other tag reports customer-id focus.
        val focus = if (tag.contains("PASSWORD")) "onPasswordInputFieldFocused" else "onCustomerIdInputFieldFocused"
        // A missing element does nothing and adds no listener. Every later input event reports the
        // field's whole current value, together with the tag.
        return "(function(){var e=${q(field)};if(e){" +
            "e.addEventListener('input',function(){JSInterface.onInputFieldTextChanged(e.value,${JSONObject.quote(tag)});});" +
            "e.addEventListener('focus',function(){JSInterface.$focus();});}})();"
    }

    @JvmStatic
    fun fillInputScript(field: String, value: String) =
        "(function(){var e=${q(field)};if(e){e.value=${JSONObject.quote(value)};" +
            "e.dispatchEvent(new Event('input'));}})();"

    /** Tells the app (onWebPageButtonClicked) when the page's own button is pressed. */
    @JvmStatic
    fun clickListenerScript(field: String, tag: String) =
        "(function(){var e=${q(field)};if(e){e.addEventListener('click',function(){" +
            "JSInterface.onWebPageButtonClicked(${JSONObject.quote(tag)});});}})();"

    @JvmStatic
    fun clickScript(field: String) = "(function(){var e=${q(field)};if(e){e.click();}})();"

    @JvmStatic
    fun focusScript(field: String) = "(function(){var e=${q(field)};if(e){e.focus();}})();"
}
