/*
 * Holds two process-wide flags, and setup depends on prepare having run first. Otherwise the
 * dev-mode switch is ignored and debug stays false. The ensure and check calls only hand off to
 * SdkState's started check and keep nothing themselves.
 */
package o

import android.app.Application

/** Prepares the match-pass screens before they show (debug logging in dev mode). */
object SdkSetup {
    private var prepared = false
    var debug = false
        private set

    fun prepare() {
        prepared = true
    }

    fun setup(application: Application, devMode: Boolean) {
        // For example, setup(app, true) before prepare leaves debug false, while after prepare it
        // sets debug true, and a later setup(app, false) turns it off again.
        if (prepared) debug = devMode
    }

    // The payment SDK's set-up steps its action closures (o/*Action.kt) take before their call: each
    // needs the started SDK (SdkState). The SDK keeps no session between calls (WalletManager makes
    // a new handler per call), so the wallet actions only check that it was started.
    fun ensureInitialized() = SdkState.ensurePaymentReady()

    fun ensureUpiStarted() = SdkState.ensureUpiReady()

    fun prepareEnvironment() = SdkState.ensurePaymentReady()

    fun checkConfig() = SdkState.ensurePaymentReady()

    fun ensureWalletStarted() = SdkState.ensureWalletReady()
}
