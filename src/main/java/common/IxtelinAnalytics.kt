/*
 * Connects the app's event tracking to an external analytics SDK. register builds an instance,
 * calls initialize to start the SDK with a decoded application key, then adds the instance to an
 * AnalyticsTracker. trackEvent turns each event's property map into a Bundle, then a JSONObject
 * wrapped in Attributes, and logs it under the event name. setUserInfo hands a UserInfoSender to
 * TaskRunner; the sender stores the user id, sends the user's properties plus a platform entry,
 * then sets the user identifier. Two decoding helpers each synchronize on a lock object, and
 * companion counters are stepped modulo 128 across calls.
 */
package common

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import com.app.dream11.dream11.AppConstants
import com.app.dream11.model.AuthResponse
import com.app.dream11.model.NewEvents
import com.ixtelin.androidsdk.core.IxtelinSDK
import com.ixtelin.androidsdk.core.Attributes
import org.json.JSONObject

/**
 * The UiListener and DeviceInfo go straight to AnalyticsBase; this class reads an inherited
 * context value and casts it to Context in initialize.
 */
class IxtelinAnalytics(application: Application, uiListener: UiListener, device: DeviceInfo) : AnalyticsBase(application, uiListener, device) {

    /**
     * Used as the JSON key of the platform entry that sendUserInfo adds to the user attributes.
     */
    private val platformKey = "platform"
    /**
     * Empty until sendUserInfo stores an id through setUserId; read back through getUserId for
     * setUserIdentifier.
     */
    private var userId = ""

    override fun initialize() {
        // Only the parity of cursorC + 107 decides the branch: odd picks 'G', which decodes the
        // key with reverse set, and even decodes it without reversal. Example: cursorC = 1 gives
        // 108, which is even, so reverse is false.
        var index = cursorC + 107
        cursorB = index % 128
        val f2 = if (index % 2 != 0) {
            'G'
        } else {
            '\u0015'
        }
        try {
            val appKey: String
            val appContext: Context
            if (f2 != 'G') {
                appKey = DecryptionContext(intArrayOf(), byteArrayOf(), false).intern()
                appContext = context as Context
            } else {
                appKey = DecryptionContext(intArrayOf(), byteArrayOf(), true).intern()
                appContext = context as Context
            }
            // Any Throwable from decoding, the cast or the SDK is reported, and initialize returns
            // early, skipping the trailing counter update; the caller never sees the failure.
            IxtelinSDK.initialize(appKey, appContext)
        } catch (e: Throwable) {
            CrashReporter.report(e)
            return
        }
        index = cursorB + 45
        cursorC = index % 128
        val f: Int = index % 2
    }

    override fun <T> getHolder(): Holder<T>? {
        val index = cursorC + 57
        cursorB = index % 128
        if (index % 2 != 0) {
            (null as IxtelinAnalytics?)!!.hashCode()
        }
        return null
    }

    override fun trackEvent(event: NewEvents): Boolean {
        try {
            // The result of toBundle is null-checked; on null no keys are copied, but an empty
            // Attributes is still logged under the event name.
            val bundle = Utils.toBundle(event.propertiesMap, Bundle())
            val jsonObject = JSONObject()
            val attr = Attributes()
            if (bundle != null) {
                val keys: Iterator<String> = bundle.keySet().iterator()
                var index = cursorC + 71
                cursorB = index % 128
                while (keys.hasNext()) {
                    val parity: Int = index % 2
                    val key: String = keys.next()
                    // JSONObject.wrap converts each Bundle value into a JSON-compatible form, so
                    // collections and maps become JSON arrays and objects.
                    jsonObject.put(key, JSONObject.wrap(bundle[key]))
                    index = cursorB + 103
                    cursorC = index % 128
                }
            }
            attr.putAttributes(jsonObject)
            IxtelinSDK.logClientEvent(event.eventName, attr)
        } catch (e: Exception) {
            // Any Exception is reported by its message only and still yields true, so callers get
            // true whether or not the event reached the SDK.
            CrashReporter.report(e.message)
            return true
        }
        val index: Int = cursorC + 39
        cursorB = index % 128
        val parity: Int = index % 2
        return true
    }

    override fun setUserInfo(userState: UserState) {
        // setUserInfo does not touch the SDK itself; all sending happens in UserInfoSender.invoke
        // when TaskRunner runs it.
        TaskRunner.run(UserInfoSender(this, userState))
        val index: Int = cursorB + 69
        cursorC = index % 128
        val parity: Int = index % 2
    }

    override fun setProperty(key: AppConstants.EventKeys, value: Any) {
        var index: Int = cursorB + 125
        cursorC = index % 128
        val parity: Int = index % 2
        index = cursorC + 3
        cursorB = index % 128
        if (index % 2 != 0) {
            22 / 0
        }
    }

    override fun getProperty(keys: AppConstants.EventKeys): Any? {
        val index: Int = cursorB + 3
        cursorC = index % 128
        val branch = if (index % 2 == 0) {
            '4'
        } else {
            ' '
        }
        if (branch != ' ') {
            17 / 0
        }
        return null
    }


    override fun onAuth(authResponse: AuthResponse) {
        val index: Int = cursorC + 119
        cursorB = index % 128
        if (index % 2 != 0) {
            21 / 0
        }
    }

    override fun onScreen(screenName: String) {
        val index: Int = cursorB + 93
        cursorC = index % 128
        when (if (index % 2 == 0) {
            '\u001f'
        } else {
            '\u0007'
        }) {
            '\u001f' -> 42 / 0
        }
    }

    /**
     * Keeps the owning instance and the UserState so the send can run later as a function value;
     * invoke delegates to sendUserInfo.
     */
    private class UserInfoSender(private val owner: IxtelinAnalytics, private val userState: UserState) : () -> Unit {
        override fun invoke() {
            val index: Int = cursorA + 89
            cursorE = index % 128
            val parity: Int = index % 2
            sendUserInfo()
            val next: Int = cursorA + 33
            cursorE = next % 128
            if (next % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        fun sendUserInfo() {
            // The id is stored on the owner first because setUserIdentifier at the end reads it
            // back through getUserId.
            IxtelinAnalytics.setUserId(owner, userState.userId.toString())
            val bundle = Utils.toBundle(userState.properties, Bundle())
            val json = JSONObject()
            val attribute = Attributes()
            if (bundle != null) {
                var index: Int = cursorA + 33
                cursorE = index % 128
                var parity: Int = index % 2
                for (key in bundle.keySet()) {
                    index = cursorE + 55
                    cursorA = index % 128
                    parity = index % 2
                    json.put(key, JSONObject.wrap(bundle[key]))
                }
                // The platform entry is added only when the bundle is non-null and after the
                // copied properties, so JSONObject.put replaces any property with the same key.
                json.put(IxtelinAnalytics.getPlatformKey(owner),
                        decipher(charArrayOf(), KeyEvent.normalizeMetaState(0) + 11).intern())
            }
            attribute.putAttributes(json)
            // Custom attributes are sent before the identifier is set; with a null bundle they are
            // an empty Attributes.
            IxtelinSDK.setUserCustomInfo(attribute)
            IxtelinSDK.setUserIdentifier(IxtelinAnalytics.getUserId(owner))
        }

        companion object {
            /**
             * Counters separate from the outer cursorB and cursorC, stepped modulo 128 inside
             * invoke and sendUserInfo.
             */
            private var cursorA = 0
            private var cursorE = 1

            // key characters of the block cipher used by decipher
            private val key0 = '\uaeeb'
            private val key1 = '\u5e32'
            private val key2 = '\u070a'
            private val key3 = '\u7123'

            // decodes pairs of characters with 16 rounds and keeps the first length characters
            private fun decipher(input: CharArray, length: Int): String {
                // The lock is held for the whole decode because position lives in shared
                // BlockCipherState; two threads decoding at once would otherwise move each other's
                // index.
                synchronized(BlockCipherState.lock) {
                    val output = CharArray(input.size)
                    BlockCipherState.position = 0
                    val block = CharArray(2)
                    // Two characters are read per pass, so the input must have even length; an odd
                    // length would read past the end.
                    while (BlockCipherState.position < input.size) {
                        block[0] = input[BlockCipherState.position]
                        block[1] = input[BlockCipherState.position + 1]
                        var sum = 58224
                        // Each round first updates block[1] from block[0], the running sum, key2
                        // and key3, then updates block[0] from the new block[1], key0 and key1.
                        // The sum falls by 40503 after every round. The math runs on Int, and
                        // toChar truncates each result to 16 bits.
                        for (round in 0 until 16) {
                            block[1] = (block[1].code - ((block[0].code + sum) xor ((block[0].code shl 4) + key2.code)
                                    xor ((block[0].code ushr 5) + key3.code))).toChar()
                            block[0] = (block[0].code - ((block[1].code + sum) xor ((block[1].code shl 4) + key0.code)
                                    xor ((block[1].code ushr 5) + key1.code))).toChar()
                            sum -= 40503
                        }
                        output[BlockCipherState.position] = block[0]
                        output[BlockCipherState.position + 1] = block[1]
                        BlockCipherState.position += 2
                    }
                    // length must not exceed input.size; characters past length are dropped.
                    return String(output, 0, length)
                }
            }
        }
    }

    companion object {
        /** Sets the SDK up and adds it to the app's event tracker, which then hands it every in-house event. */
        @JvmStatic
        fun register(application: Application, tracker: AnalyticsTracker): IxtelinAnalytics {
            // The UiListener and DeviceInfo are empty object implementations. initialize runs
            // before addDestination and reports and swallows its own failures, so the instance is
            // added even when the SDK did not start.
            val analytics = IxtelinAnalytics(application, object : UiListener {}, object : DeviceInfo {})
            analytics.initialize()
            tracker.addDestination(analytics)
            return analytics
        }

        /**
         * Shared by all instances and updated without synchronization; values stay within 0..127
         * because every update takes % 128.
         */
        private var cursorC: Int = 1
        private var cursorB: Int = 0

        /**
         * The source characters that DecryptionContext slices using offsets[0] as the start and
         * offsets[1] as the length.
         */
        private var encoded = charArrayOf()

        // takes a slice of the encoded characters and undoes the shift, rotation, reversal and offset steps
        private fun DecryptionContext(offsets: IntArray, flags: ByteArray?, reverse: Boolean): String {
            // ShiftCipherState.position is shared, so the lock covers every step. offsets needs at
            // least four entries, and start + length must fit in encoded, or arraycopy throws.
            synchronized(ShiftCipherState.lock) {
                val start = offsets[0]
                val length = offsets[1]
                val shift = offsets[2]
                val rotation = offsets[3]
                var datum = CharArray(length)
                System.arraycopy(encoded, start, datum, 0, length)

                if (flags != null) {
                    val decoded = CharArray(length)
                    ShiftCipherState.position = 0
                    var previous = '\u0000'
                    while (ShiftCipherState.position < length) {
                        // Each output character is twice the input code, plus its flag bit, minus
                        // the previous output character. Example: codes 3 and 5 with flags 1 and 0
                        // give 2*3+1-0 = 7, then 2*5-7 = 3.
                        if (flags[ShiftCipherState.position].toInt() == 1) {
                            decoded[ShiftCipherState.position] =
                                    ((datum[ShiftCipherState.position].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            decoded[ShiftCipherState.position] =
                                    ((datum[ShiftCipherState.position].code shl 1) - previous.code).toChar()
                        }
                        previous = decoded[ShiftCipherState.position]
                        ShiftCipherState.position++
                    }
                    datum = decoded
                }

                // A left rotation that moves the first rotation characters to the end. Example:
                // length 5 and rotation 2 turn abcde into cdeab.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(datum, 0, copy, 0, length)
                    val split = length - rotation
                    System.arraycopy(copy, 0, datum, split, rotation)
                    System.arraycopy(copy, rotation, datum, 0, split)
                }

                // Reversal runs after the rotation, so with rotation 2 and reverse set, abcde ends
                // as baedc.
                if (reverse) {
                    val reversed = CharArray(length)
                    ShiftCipherState.position = 0
                    while (ShiftCipherState.position < length) {
                        reversed[ShiftCipherState.position] = datum[length - ShiftCipherState.position - 1]
                        ShiftCipherState.position++
                    }
                    datum = reversed
                }

                if (shift > 0) {
                    ShiftCipherState.position = 0
                    while (ShiftCipherState.position < length) {
                        // Subtracts offsets[2], the same value as shift, from each code; a zero or
                        // negative shift skips this step.
                        datum[ShiftCipherState.position] = (datum[ShiftCipherState.position].code - offsets[2]).toChar()
                        ShiftCipherState.position++
                    }
                }

                return String(datum)
            }
        }

        /**
         * These accessors let UserInfoSender read and write the private platformKey and userId
         * through the owner instance, stepping the shared counters as they go.
         */
        fun getPlatformKey(obj: IxtelinAnalytics): String {
            val index = cursorC + 55
            cursorB = index % 128
            val key: String
            if (index % 2 == 0) {
                key = obj.platformKey
            } else {
                key = obj.platformKey
                (null as IxtelinAnalytics?)!!.hashCode()
            }
            return key
        }

        fun setUserId(obj: IxtelinAnalytics, arg1: String) {
            var index: Int = cursorB + 111
            cursorC = index % 128
            val parity: Int = index % 2
            obj.userId = arg1
            index = cursorC + 27
            cursorB = index % 128
            val nextParity: Int = index % 2
        }

        /**
         * Returns the value last stored by setUserId, or the empty string if none was stored.
         */
        fun getUserId(obj: IxtelinAnalytics): String {
            var index = cursorC + 125
            cursorB = index % 128
            val parity = index % 2
            val current = obj.userId
            index = cursorB + 25
            cursorC = index % 128
            if (index % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return current
        }
    }
}
