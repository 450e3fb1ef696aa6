/*
 * Forwards an activity result's codes and data to the payment manager, adding the wallet name
 * given at construction and the module's app feature.
 */
package com.app.dream11.react

import android.content.Intent

class CreateWalletAccountCallback(
        private val walletName: String,
        private val module: D11ReactJSIModuleImpl
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(requestCode: Int, resultCode: Int, data: Intent?) {
        D11PaymentManager.handleWalletAccountResult(requestCode = requestCode,
                resultCode = resultCode, data = data, walletAccountName = walletName, appFeature = module.appFeature)

    }

}
