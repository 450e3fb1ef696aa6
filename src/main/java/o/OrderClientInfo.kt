/*
 * Each get call asks Sessions.requestId afresh; nothing is cached here.
 */
package o

/** The device's id as the wallet server knows it, sent with the own wallet's orders. */
object OrderClientInfo {
    fun get(): String = Sessions.requestId()
}
