package com.alralin.commons.constants

/** Fixed texts of the payment SDK. */
object Constants {
    /** Error descriptions the SDK sends with its error codes. */
    object ErrorMessages {
        /** FE005: the wallet has no such operation ("Unlink is not supported for AMAZONPAY"). */
        fun unsupported(operation: String, walletName: String): String = "$operation is not supported for $walletName"
    }
}
