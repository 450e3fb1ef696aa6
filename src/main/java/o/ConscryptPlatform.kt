/*
 * Adapts Conscrypt SSL sockets for OkHttp on Android. It reports support only when the platform is
 * Android, recognises Conscrypt sockets, reads the negotiated ALPN protocol, and sets session
 * tickets plus offered protocols. The companion factory lets a DeferredSocketAdapter check a
 * socket first and build this adapter only once one matches.
 */
package o

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

import org.conscrypt.Conscrypt

/**
 * A [SocketAdapter] backed by Conscrypt.
 */
class ConscryptPlatform : SocketAdapter {
  override fun isSupported(): Boolean {
    return Platform.isAndroid
  }

  override fun matchesSocket(sslSocket: SSLSocket): Boolean {
    return Conscrypt.isConscrypt(sslSocket)
  }

  /**
   * A socket from another provider yields null rather than a protocol.
   */
  override fun getSelectedProtocol(sslSocket: SSLSocket): String? = if (matchesSocket(sslSocket)) {
    Conscrypt.getApplicationProtocol(sslSocket)
  } else {
    null
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets that Conscrypt does not own are left untouched, so the call then does nothing.
    if (matchesSocket(sslSocket)) {
      // Enable session tickets for Conscrypt
      Conscrypt.setUseSessionTickets(sslSocket, true)
      // Protocols become their ALPN name strings, passed as an array to Conscrypt.
      val names = Platform.alpnProtocolNames(protocols).toTypedArray()
      Conscrypt.setApplicationProtocols(sslSocket, names)
    }
  }

  companion object {
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Platform.isAndroid && Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptPlatform()
      }
    }
  }
}
