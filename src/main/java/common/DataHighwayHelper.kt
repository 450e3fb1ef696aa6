/*
 * Passes the wallet flow's starting screen and flow name to the app feature's event tracking
 * unchanged.
 */
package common

/** The app's log pipeline ("data highway") for the own-wallet pages. */
object DataHighwayHelper {
    /** Records which page started the wallet flow, e.g. ("DP_JIT", "withdraw"). */
    @JvmStatic
    fun updateDpFlowSource(appFeature: AppFeature, screen: String, flow: String) {
        appFeature.trackEvent(screen, flow)
    }
}
