/*
 * A suspending contract: one request goes in, and one response with a body comes out.
 */
package common

/** Runs the plugger modules' HTTP calls. */
interface NetworkClient {
    suspend fun execute(request: NetworkRequest): NetworkResponse<out Any>
}
