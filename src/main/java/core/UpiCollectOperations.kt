/*
 * A thin wrapper: start passes the request, checksum and VPA to createOrder, and dispose calls
 * cancel. The listener given at construction receives the outcome.
 */
package core

import com.alralin.commons.ResponseListener
import o.UpiCollectRequest

/**
 * A UPI collect payment: the server sends a collect request to the user's VPA and gives the page
 * (URL) that waits for the user to approve it in their UPI app (the SDK's UpiCollectRequest).
 */
class UpiCollectOperations(listener: ResponseListener<String>) {
    private val request = UpiCollectRequest(listener)

    fun start(base64Request: String, checksum: String, vpa: String) = request.createOrder(base64Request, checksum, vpa)

    fun dispose() = request.cancel()
}
