package com.alralin.commons.wallets

import java.io.Serializable

/**
 * Serializable: Wallet and WalletMetaMapDetails must be Serializable too. walletMetaMapDetails is
 * a var, so it can be set after construction.
 */
data class WalletDetails(
    val wallet: Wallet,
    val isLinked: Boolean,
    val balance: Double?,
    val displayMessage: String? = null,
    val transactionPossible: Boolean = true,
    val accountExists: Boolean? = null,
    val creditLimit: Double? = null,
    val debitLimit: Double? = null,
    var walletMetaMapDetails: WalletMetaMapDetails? = null,
    /** Set when the link just added the wallet account (MobiKwik's OTP link). */
    val isAddAccount: Boolean = false
) : PayInstrumentItemDetails, Serializable {
    override val title: String
        get() = wallet.name
    override val subtitle: String?
        get() = null
    override val iconUrl: String?
        get() = null
    /**
     * A null balance yields null.
     */
    override val otherInfo: String?
        get() = balance?.toString()
}
