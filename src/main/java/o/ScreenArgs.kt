/*
 * Groups one plain argument class per payment screen under a single object namespace. Most classes
 * keep values as passed. TokenisationArgs, PayLaterCredentialArgs and LoadingArguments take
 * nullable constructor inputs and expose non-null properties, replacing null with an empty string
 * or an empty list. Of these, only TokenisationArgs copies its lists, so later changes to the
 * caller's lists do not reach it.
 */
package o

import com.alralin.commons.PaymentResult
import com.alralin.commons.cards.CardConsentFlowEnum
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiCollectAvailability
import com.alralin.commons.wallets.DreamXWalletInfo
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.alralin.ui.ActionMode

/**
 * What ScreenFactory hands each payment screen through its setArgs (in the factory's argument order; the names are
 * those the screens read).
 */
object ScreenArgs {
    /**
     * These are plain classes, not data classes, so equality is by identity.
     */
    class UpiCollectArgs(val base64Request: String, val checksum: String, val sdkParams: UpiCollectAvailability, val requestCode: Int)

    class UpiIntentArgs(
        val base64Request: String, val checksum: String, val upiEnabledApps: ArrayList<UpiApp>,
        val upiCollectAvailability: UpiCollectAvailability, val requestCode: Int,
    )

    class WalletCredentialArgs(val wallet: Wallet, val base64Request: String, val checksum: String, val isCredentialEditable: Boolean)

    class WalletVerifyArgs(
        val wallet: Wallet, val base64Request: String, val checksum: String, val mobileNumber: String, val validateToken: String,
    )

    class CvvArgs(val base64Request: String, val checksum: String, val callerRequestCode: Int, val cardToken: String)

    /** cardFlow 1 saves the card (no request code), 2 saves it and pays. */
    class AddCardArgs(val cardFlow: Int, val base64Request: String, val checksum: String, val requestCode: Int?)

    /** A question sheet; its callers pass the request code its answers come back with. */
    class DPayArguments(val title: String, val message: String, val requestCode: Int, val primaryText: String, val secondaryText: String)

    /** The consent sheet; the server may leave out the texts, lists and icon. */
    class TokenisationArgs(
        headerText: String?, longMessages: List<String>?, bulletPointers: List<String>?, val knowMoreIcon: String?,
        val consentType: ConsentType, val isEnforcedTokenisation: Boolean, val consentFlowEnum: CardConsentFlowEnum,
    ) {
        /**
         * orEmpty turns a null header into "", so readers need no null check.
         */
        val headerText = headerText.orEmpty()
        /**
         * ArrayList(...) copies the list, so the sheet's lists stay independent of the caller's;
         * null becomes an empty list.
         */
        val longMessages = ArrayList(longMessages.orEmpty())
        val bulletPointers = ArrayList(bulletPointers.orEmpty())
    }

    /** An information sheet (the know-more sheet), in the order its callers pass it. */
    class ActionSheetArgs(
        val requestCode: Int, val actionMode: ActionMode, val iconUrl: String?, val header: String?,
        val longMessages: ArrayList<String>?, val bulletPointers: ArrayList<String>?, val infoLink: String?,
        val infoLinkText: String?, val primaryAction: String?, val secondaryAction: String?,
    )

    class PayLaterCredentialArgs(val base64Request: String, val checksum: String, val payLaterName: String, offerTags: ArrayList<String>?) {
        /**
         * Unlike TokenisationArgs, a non-null list is kept as the same instance; only null is
         * replaced, by a new empty list.
         */
        val offerTags = offerTags ?: arrayListOf()
    }

    class PayLaterVerifyArgs(
        val base64Request: String, val checksum: String, val payLaterName: String, val mobileNumber: String,
        val transactionRefNo: String, val dueDate: String,
    )

    class WalletOnboardingArgs(val base64Request: String, val checksum: String, val dreamXWalletInfo: DreamXWalletInfo)

    class CreatingWalletArgs(val base64Request: String, val checksum: String, val walletDetails: WalletDetails?, val isJit: Boolean)

    /**
     * Every field but base64Request may be null.
     */
    class CreateWalletSuccessArgs(
        val base64Request: String, val paymentResult: PaymentResult?, val walletDetails: WalletDetails?,
        val dreamXWalletInfo: DreamXWalletInfo?,
    )

    /**
     * Both texts become "" when null, e.g. LoadingArguments(null, "Wait") gives title "" and
     * message "Wait".
     */
    class LoadingArguments(title: String?, message: String?) {
        val title = title.orEmpty()
        val message = message.orEmpty()
    }
}
