/*
 * A one-call wrapper: fetchBankOptions forwards the encoded order, the checksum and the bank
 * option unchanged to the net banking client's createOrder, and the listener receives the
 * response.
 */
package o

import com.alralin.commons.ResponseListener
import com.alralin.nonui.AlraLin

/** Net banking for BankOptionAction: the order for the request and the bank's code; its page address comes to the listener. */
object BankService {
    fun fetchBankOptions(base64: String, checkSum: String, bankOption: String, listener: ResponseListener<String>) =
        AlraLin.getNetBanking().createOrder(base64, checkSum, bankOption, listener)
}
