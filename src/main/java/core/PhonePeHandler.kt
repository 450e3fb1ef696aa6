package core

import com.alralin.commons.wallets.Wallet

/** PhonePe wallet: linked and charged through the PhonePe app. */
class PhonePeHandler(base64Request: String, checksum: String, offerTags: List<String>?, walletBalance: Double?) :
    AppWalletHandler(Wallet.PHONEPE, base64Request, checksum, offerTags, walletBalance)
