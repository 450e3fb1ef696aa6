package core

import com.alralin.commons.wallets.Wallet

/** Amazon Pay. */
object AmazonPay {
    /** Amazon Pay balance: linked (Amazon sign-in) and charged through the Amazon app. */
    class Handler(base64Request: String, checksum: String, offerTags: List<String>?, walletBalance: Double?) :
        AppWalletHandler(Wallet.AMAZONPAY, base64Request, checksum, offerTags, walletBalance)
}
