/*
 * Keeps the state of each Google Pay payment in one map, keyed by the base64 request. Every
 * accessor goes through get, which creates a default State on first use, so marking an unknown
 * request never fails. clear drops the entry, so the next access starts from the defaults.
 */
package o

/**
 * Where each Google Pay payment (by its server-made request) stands: whether Google Pay was found, whether its order was
 * made (with the transaction) and the app opened, the app's answer, and whether the server verified it.
 */
object PaymentStateStore {
    private class State {
        var isAvailable = false
        var isCompleted = false
        /**
         * Empty until markCompleted stores the transaction reference.
         */
        var transactionRefNumber = ""
        var isLaunched = false
        var responseJson: String? = null
        var resultCode: String? = null
        var isVerified = false
    }

    /**
     * Entries stay until clear is called for their request, because nothing else in this object
     * removes them.
     */
    private val states = HashMap<String, State>()

    /**
     * Synchronized on the object, so concurrent first uses of the same key get one State instead
     * of two.
     */
    @Synchronized
    private fun get(base64Request: String): State = states.getOrPut(base64Request) { State() }

    @Synchronized
    fun clear(base64Request: String) {
        states.remove(base64Request)
    }

    /** A new attempt for the request: its order and the app's answer are forgotten. */
    fun reset(base64Request: String, isCompleted: Boolean) = get(base64Request).run {
        // A reset keeps the transaction reference, the availability and the verification flags.
        // Only the completed flag, the launch flag and the app's answer change.
        this.isCompleted = isCompleted
        isLaunched = false
        responseJson = null
        resultCode = null
    }

    fun markAvailability(base64Request: String, isAvailable: Boolean) {
        get(base64Request).isAvailable = isAvailable
    }

    fun markCompleted(base64Request: String, isCompleted: Boolean, transactionRefNumber: String) = get(base64Request).run {
        this.isCompleted = isCompleted
        this.transactionRefNumber = transactionRefNumber
    }

    fun markLaunched(base64Request: String) {
        get(base64Request).isLaunched = true
    }

    fun record(base64Request: String, responseJson: String, resultCode: String) = get(base64Request).run {
        this.responseJson = responseJson
        this.resultCode = resultCode
    }

    fun markVerified(base64Request: String, isVerified: Boolean) {
        get(base64Request).isVerified = isVerified
    }
}
