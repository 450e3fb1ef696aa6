/*
 * Holds net-banking launch arguments; each time it is invoked, it runs the setup step and then
 * opens the bank web view with them.
 */
package o

import android.app.Activity
import o.NetBankingOrderLauncher as BankService

class BankCodeAction(
    private val activity: Activity,
    private val base64: String,
    private val checkSum: String,
    private val bankCode: String,
    private val requestCode: Int
) : () -> Unit {
    override fun invoke() {
        SdkSetup.prepare()
        BankService.launchWebView(activity, base64, checkSum, bankCode, requestCode)
    }
}
