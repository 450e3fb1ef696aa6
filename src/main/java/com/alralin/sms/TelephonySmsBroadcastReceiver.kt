/*
 * Reads the PDUs of an SMS_RECEIVED broadcast and reports them once per broadcast. The secondary
 * constructor adapts a SmsListener, whose callback takes the body first and the address second.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.provider.Telephony
import core.SmsReceivedListener
import shared.SmsListener

/**
 * SMS_RECEIVED receiver (needs RECEIVE_SMS): hands each message's sender and text on, one
 * multi-part message joined into one text.
 */
class TelephonySmsBroadcastReceiver(private val listener: SmsReceivedListener) : BroadcastReceiver() {

    constructor(listener: SmsListener) : this(object : SmsReceivedListener {
        override fun onSmsReceived(address: String?, body: String?) = listener.onSmsReceived(body, address)
    })
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return
        val parts = Telephony.Sms.Intents.getMessagesFromIntent(intent) ?: return
        if (parts.isEmpty()) return
        // The address comes from the first part. Bodies are joined in order, with a null body as
        // empty, so parts "Code " and "1234" give "Code 1234".
        listener.onSmsReceived(parts[0].originatingAddress, parts.joinToString("") { it.messageBody.orEmpty() })
    }
}
