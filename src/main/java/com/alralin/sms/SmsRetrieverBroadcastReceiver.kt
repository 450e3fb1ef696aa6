/*
 * Turns the Play services SMS Retriever broadcast into Listener calls. onReceive drops any other
 * action, a missing extras bundle or a missing status, then goes by the status code. SUCCESS is
 * handled by the type last given to setRetrieverType (CONSENT unless set), TIMEOUT asks for manual
 * entry, and every other code is ignored. The listener and type are plain fields with no locking,
 * so they are set before the broadcast arrives. With no listener set, every result is dropped.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives the Play services SMS Retriever broadcast: with the user-consent API the consent
 * screen's intent is handed on ([Listener.onConsentIntent]); with the retriever API the message
 * itself. A timeout falls back to manual OTP entry.
 */
class SmsRetrieverBroadcastReceiver : BroadcastReceiver() {

    enum class SmsRetrieverType { CONSENT, RETRIEVER }

    interface Listener {
        fun onConsentIntent(intent: Intent)
        fun onSmsReceived(message: String)
        fun onOtpReadFallback()
    }

    private var listener: Listener? = null
    private var retrieverType = SmsRetrieverType.CONSENT

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setRetrieverType(type: SmsRetrieverType) {
        retrieverType = type
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        when (status.statusCode) {
            CommonStatusCodes.SUCCESS -> when (retrieverType) {
                SmsRetrieverType.CONSENT -> {
                    // Android 13 (API 33) added the typed getParcelable; older versions only have
                    // the untyped one, now deprecated.
                    val consent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    }
                    consent?.let { listener?.onConsentIntent(it) }
                }
                SmsRetrieverType.RETRIEVER -> extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { listener?.onSmsReceived(it) }
            }
            CommonStatusCodes.TIMEOUT -> listener?.onOtpReadFallback()
        }
    }
}
