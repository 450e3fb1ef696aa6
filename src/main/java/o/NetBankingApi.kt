/*
 * A Kotlin object with a Java-static entry point that creates a net banking order through
 * NetbankingRequest and passes each result on as non-null.
 */
package o

import com.alralin.graphql.api.CreateNetbankingOrderMutation
import io.reactivex.Observable

/** Net banking orders on the payments backend: the order for [bankCode] answers with the bank page to open. */
object NetBankingApi {
    /**
     * The !! fails the stream with a NullPointerException if the request emits null, instead of
     * passing null downstream.
     */
    @JvmStatic
    fun createNetbankingOrder(base64Request: String, checksum: String, bankCode: String): Observable<CreateNetbankingOrderMutation.CreateNetbankingOrder> =
        NetbankingRequest.createOrder(base64Request, checksum, bankCode).map { it!! }
}
