/*
 * Hands the request, its checksum and the chosen bank code to NetBankingOps.createOrder; the
 * listener gets the server's answer.
 */
package shared

import com.alralin.commons.ResponseListener
import com.alralin.nonui.NetBankingOps

/** Starts a net banking payment: the order is made on the server, which answers with the bank page to open. */
object PaymentInitiator {
    fun initiate(base64Request: String, checksum: String, bankCode: String, listener: ResponseListener<String>) =
        NetBankingOps.createOrder(base64Request, checksum, bankCode, listener)
}
