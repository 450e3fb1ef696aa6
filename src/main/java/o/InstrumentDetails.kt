/*
 * Data classes compare by content, so equal app lists make equal details.
 */
package o

/** Mock list of UPI apps. */
data class InstrumentDetails(val apps: List<App>) {
    data class App(val appName: String)
}
