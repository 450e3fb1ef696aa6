/*
 * Converts payment data from the app (wallet settings, saved card records, BIN details, UPI app
 * lists and flags) into alralin commons models. Each model is wrapped in Response.Complete or
 * Response.Error, or in an Intent through getReturnIntent. errorResponse and errorIntent use the
 * same 404 ErrorResult when no error is given. clipboardText reads Base64 from the clipboard and
 * returns it as decoded text. parseEntries turns JSON into ParsedEntry items using a Gson that has
 * DMockDeserializer registered. The companion keeps no state between calls.
 */
package o

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.Base64
import com.app.dream11.core.service.graphql.api.type.DepositChannel
import com.app.dream11.payment.dmock.DMockDeserializer
import com.app.dream11.react.D11PaymentManager
import com.app.dream11.react.Dream11ReactBridge
import com.alralin.commons.AvailabilityCode
import com.alralin.commons.ErrorResult
import com.alralin.commons.HealthStatus
import com.alralin.commons.Response
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.ConsentData
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.InstrumentHealth
import com.alralin.commons.cards.SavedCardModel
import com.alralin.commons.cards.TokenizationKnowMoreData
import com.alralin.commons.getReturnIntent
import com.alralin.commons.upi.UPI
import com.alralin.commons.upi.UpiApp
import com.alralin.commons.upi.UpiAppsResponse
import com.alralin.commons.upi.UpiAvailability
import com.alralin.commons.wallets.Wallet
import com.alralin.commons.wallets.WalletDetails
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

/**
 * Maps payment data of the app into the models of the alralin commons library.
 */
class PaymentMapper {

    companion object {

        /**
         * The getter builds a new Gson on every access, so each parseEntries call gets its own
         * instance with DMockDeserializer registered for ParsedEntry.
         */
        private val gson: Gson
            get() = GsonBuilder()
                .registerTypeAdapter(ParsedEntry::class.java, DMockDeserializer())
                .create()

        /** Decodes the Base64 text held in the clipboard of the current activity. */
        fun clipboardText(): String {
            // If the bridge has no context or no current activity, the method returns the marker
            // string "context null" rather than null. Callers cannot tell a marker from decoded
            // clipboard text by its type.
            val ctx = Dream11ReactBridge.contextRef.get()?.currentActivity ?: return "context null"
            val clipboard = ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // This marker stays as the result when there is no primary clip, or when the clip has
            // zero items.
            var token = "no value"
            if (clipboard.hasPrimaryClip()) {
                val primaryClip = clipboard.primaryClip
                if (primaryClip != null && primaryClip.itemCount > 0) {
                    // Only the first clip item is read. Text that is not valid Base64 makes
                    // Base64.decode throw IllegalArgumentException, which keeps the marker text.
                    token = try {
                        // The decoded bytes are read as UTF-8; for example, clipboard text "aGk="
                        // becomes "hi".
                        String(
                            Base64.decode(primaryClip.getItemAt(0).text.toString(), Base64.DEFAULT),
                            Charsets.UTF_8
                        )
                    } catch (e: IllegalArgumentException) {
                        token
                    }
                }
            }
            return token
        }

        fun parseEntries(text: String): List<ParsedEntry<*>> {
            // The parameterized List<ParsedEntry> type makes Gson apply the registered
            // deserializer to each element. Malformed JSON makes Gson throw, and nothing here
            // catches it.
            val type = TypeToken.getParameterized(List::class.java, ParsedEntry::class.java).type
            return gson.fromJson<List<ParsedEntry<*>>>(text, type)
        }

        /** Falls back to a 404 [ErrorResult] when [source] is null. */
        fun errorResponse(source: ErrorResult? = null): Response.Error =
            Response.Error(source ?: ErrorResult("404", "Response not found"))

        /**
         * Uses the same 404 fallback as errorResponse, but returns it as an Intent whose data is
         * null.
         */
        fun errorIntent(source: ErrorResult? = null): Intent =
            getReturnIntent(null, source ?: ErrorResult("404", "Response not found"))

        /**
         * Passes null as the error, so the intent carries only the data.
         */
        fun <T> successIntent(data: T): Intent =
            getReturnIntent(data, null)

        fun <T> complete(data: T): Response.Complete<T> = Response.Complete(data)

        /**
         * Only the error field is checked, so a holder that has both data and an error counts as
         * failed.
         */
        fun hasError(response: ResponseHolder<*>): Boolean = response.error != null

        /**
         * Maps a wallet read to [WalletDetails], or to an error response when the
         * read carries an error.
         */
        fun walletResponse(wallet: Wallet, response: ResponseHolder<SettingsItem>): Response<WalletDetails> =
            when {
                // The !! operators depend on hasError having just found a non-null error. The
                // error's code and message are copied into a new ErrorResult.
                hasError(response) ->
                    errorResponse(
                        ErrorResult(
                            response.error!!.code,
                            response.error!!.message,
                        ),
                    )
                else -> complete(walletDetails(wallet, response))
            }

        /** Missing fields of [SettingsItem] fall back to defaults. */
        fun walletDetails(wallet: Wallet, response: ResponseHolder<SettingsItem>): WalletDetails {
            // With null data the result is an active=false, available=true, unlocked wallet with
            // balance 0.0, limit 10000.0 and pending balance 0.0.
            val s = response.data
            return WalletDetails(
                wallet = wallet,
                isActive = s?.isActive ?: false,
                balance = s?.balance?.toDouble() ?: 0.0,
                isAvailable = s?.isAvailable ?: true,
                isLocked = s?.isLocked ?: false,
                walletLimit = s?.limit?.toDouble() ?: 10000.0,
                pendingBalance = s?.pending?.toDouble() ?: 0.0,
            )
        }

        /**
         * A null cards list becomes an empty list, still wrapped in Complete, so this method never
         * returns an Error. When state.value is missing, the card's flag defaults to true, and
         * every card gets an UP health entry with empty details.
         */
        fun savedCards(cards: List<CardRecord>?): Response<List<SavedCardModel>> =
            complete(
                cards.orEmpty().map {
                    // Only the first index of indexSet is used. An empty indices list falls back
                    // to an empty string.
                    SavedCardModel(
                        it.token,
                        it.maskedNumber,
                        it.expiry,
                        orEmpty(it.direction?.name),
                        orEmpty(it.direction?.brand),
                        it.label,
                        orEmpty(it.indexSet?.name),
                        orEmpty(it.indexSet?.indices?.getOrNull(0)?.name),
                        null,
                        null,
                        it.state?.value?.toBoolean() ?: true,
                        orEmpty(it.state?.name),
                        null,
                        InstrumentHealth(HealthStatus.UP, "", false, "", ""),
                    )
                },
            )

        /** An unknown consent type falls back to [ConsentType.EXPLICIT]. */
        fun binInfo(data: BinRequest): Response<BinInfo> =
            complete(
                BinInfo(
                    data.bin,
                    BinMetaData(data.issuer, "", 1, 3, 2, 6, data.type),
                    data.country,
                    InstrumentHealth(
                        HealthStatus.UP,
                        data.bankName,
                        data.isPrepaid,
                        data.brand,
                        data.cardCategory,
                        isInternational = data.isInternational,
                    ),
                    null,
                    false,
                    ConsentData(
                        try {
                            // valueOf needs the exact, case-sensitive constant name, so a value
                            // such as "explicit" fails here and falls back to EXPLICIT.
                            ConsentType.valueOf(data.consentType)
                        } catch (e: IllegalArgumentException) {
                            // A failed lookup gives null, and the elvis operator that follows
                            // turns it into EXPLICIT.
                            null
                        } ?: ConsentType.EXPLICIT,
                        data.consent.name,
                        data.consent.version,
                        data.consent.scope,
                        data.consent.locale,
                        "",
                        "",
                        TokenizationKnowMoreData(
                            data.knowMore.title,
                            data.knowMore.items,
                            data.knowMore.links,
                            null,
                        ),
                        null,
                        data.isSaved,
                    ),
                ),
            )

        /**
         * A null holder and a null value both give false.
         */
        fun walletFlag(enabled: FlagHolder?): Response<Boolean> = complete(enabled?.value ?: false)

        /**
         * Only each app's name is kept; the other three UpiApp fields are set to null.
         */
        fun upiApps(data: UpiAppsHolder): Response<UpiAppsResponse> =
            complete(UpiAppsResponse(data.apps.map { UpiApp(null, null, it.appName, null) } as ArrayList<UpiApp>))

        /** Apps that match no known [DepositChannel] map to [UPI.UPI_ERROR]. */
        fun upiAvailability(upiApp: D11PaymentManager.UPIApp): Response<UpiAvailability> =
            complete(
                UpiAvailability(
                    when (
                        try {
                            // The lookup needs the exact enum name: "PHONEPE" matches, while
                            // "PhonePe" throws and becomes null.
                            DepositChannel.valueOf(upiApp.appName)
                        } catch (e: IllegalArgumentException) {
                            null
                        }
                    ) {
                        DepositChannel.PHONEPE -> UPI.PHONEPE
                        // Any other channel, or a null from a failed lookup, gives UPI_ERROR.
                        // isAvailable is still passed through, and the code stays SUCCESS.
                        DepositChannel.GOOGLEPAY -> UPI.GPAY
                        else -> UPI.UPI_ERROR
                    },
                    upiApp.isAvailable,
                    AvailabilityCode.SUCCESS,
                ),
            )

        /**
         * Turns null into an empty string for the non-null String fields of SavedCardModel.
         */
        private fun orEmpty(name: String?): String = name ?: ""
    }
}
