package common

import core.SmsReceivedListener

/** Gets the SMS messages the phone receives (sender, text), from TelephonySmsBroadcastReceiver. */
interface SmsListener : SmsReceivedListener
