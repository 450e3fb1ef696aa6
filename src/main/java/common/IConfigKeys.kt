/*
 * Both methods return fixed key names, never the values stored under them.
 */
package common

/** Names of the app's configuration values (manifest meta-data) for the monitoring SDK. */
object IConfigKeys {
    @JvmStatic
    fun getDatadogClientToken(): String = "datadog_client_token"

    @JvmStatic
    fun getDatadogApplicationId(): String = "datadog_application_id"
}
