/*
 * Wraps another SSLSocketFactory. Cipher-suite queries pass straight through, while every
 * createSocket overload builds its socket on the delegate and runs it through enableTls12 before
 * returning it. By default the delegate comes from a TLSv1.2 SSLContext, and the three nulls
 * passed to init select the platform's default key managers, trust managers and random source.
 */
package app

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * SSL socket factory that turns TLS 1.2 on for every socket it makes (older Android versions
 * support it without enabling it by default); everything else comes from the platform's default.
 */
class Tls12SocketFactory(
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLSv1.2").apply { init(null, null, null) }.socketFactory,
) : SSLSocketFactory() {
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTls12(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTls12(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket = enableTls12(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTls12(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls12(socket: Socket): Socket {
        // A socket is changed only when it is an SSLSocket that lists TLSv1.2 among its supported
        // protocols; any other socket is returned untouched.
        if (socket is SSLSocket && "TLSv1.2" in socket.supportedProtocols) {
            // Adds TLSv1.2 to the protocols already enabled instead of replacing them, and the set
            // drops the duplicate if TLSv1.2 was already on.
            socket.enabledProtocols = (socket.enabledProtocols.toSet() + "TLSv1.2").toTypedArray()
        }
        return socket
    }
}
