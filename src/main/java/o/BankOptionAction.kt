/*
 * Holds a bank-options query; each time it is invoked, it prepares the environment before
 * fetching, and results reach the caller only through the listener.
 */
package o

import com.alralin.commons.ResponseListener

class BankOptionAction internal constructor(
    private val base64: String,
    private val checkSum: String,
    private val bankOption: String,
    private val listener: ResponseListener<String>
) : () -> Unit {
    override fun invoke() {
        SdkSetup.prepareEnvironment()
        BankService.fetchBankOptions(base64, checkSum, bankOption, listener)
    }
}
