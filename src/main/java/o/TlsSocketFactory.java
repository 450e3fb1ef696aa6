/*
 * Socket factory that passes every call to a default TLS factory and post-processes each socket it
 * creates. The constructor builds the delegate, cipher-suite queries go straight through, and each
 * createSocket overload routes its result through enableTlsProtocols.
 */
package o;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps the default TLS socket factory and enables TLSv1.1 and TLSv1.2 on every socket it creates.
public class TlsSocketFactory extends SSLSocketFactory {
  private SSLSocketFactory delegate;

  public TlsSocketFactory() throws KeyManagementException,
      NoSuchAlgorithmException {
    SSLContext sc = SSLContext.getInstance("TLS");
    // Null key managers, trust managers and random source make the context use the platform
    // defaults.
    sc.init(null, null, null);
    delegate = sc.getSocketFactory();
  }

  @Override
  public String[] getDefaultCipherSuites() {
    return delegate.getDefaultCipherSuites();
  }

  @Override
  public String[] getSupportedCipherSuites() {
    return delegate.getSupportedCipherSuites();
  }

  @Override
  public Socket createSocket() throws IOException {
    // The unconnected socket gets its protocols set before any handshake, like the connected ones.
    return enableTlsProtocols(delegate.createSocket());
  }

  @Override
  public Socket createSocket(Socket s, String host, int port,
                             boolean autoClose) throws IOException {
    return enableTlsProtocols(delegate.createSocket(s, host, port, autoClose));
  }

  @Override
  public Socket createSocket(String host, int port)
      throws IOException, UnknownHostException {
    return enableTlsProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(String host, int port,
                             InetAddress localHost, int localPort)
      throws IOException, UnknownHostException {
    return enableTlsProtocols(
        delegate.createSocket(host, port, localHost, localPort));
  }

  @Override
  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTlsProtocols(delegate.createSocket(host, port));
  }

  @Override
  public Socket createSocket(InetAddress address, int port,
                             InetAddress localAddress, int localPort) throws IOException {
    return enableTlsProtocols(
        delegate.createSocket(address, port, localAddress, localPort));
  }

  private static Socket enableTlsProtocols(Socket socket) {
    // setEnabledProtocols replaces the enabled set, so only these two versions stay on. Sockets
    // that are not SSLSocket are returned unchanged.
    if (socket != null && (socket instanceof SSLSocket)) {
      ((SSLSocket)socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
    }
    return socket;
  }
}
