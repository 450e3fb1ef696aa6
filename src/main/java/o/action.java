/*
 * Trust manager that refuses every certificate: all six check methods, client and server, plain or
 * with an SSLEngine or Socket, throw a CertificateException, so any handshake that consults it
 * fails. It names no accepted issuers and holds no state, so one shared instance serves every
 * caller.
 */
package o;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

import io.netty.util.internal.EmptyArrays;

final class action extends X509ExtendedTrustManager {
    /**
     * The single shared instance; being stateless, it can be handed to any number of engines or
     * sockets at once.
     */
    static final X509ExtendedTrustManager INSTANCE = new action();

    /**
     * Private so INSTANCE is the only way to get one.
     */
    private action() {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509Certificates, String s) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array rather than null, so callers see no trusted issuers without a null check.
        return EmptyArrays.EMPTY_X509_CERTIFICATES;
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        throw new CertificateException("No X509TrustManager implementation available");
    }
}
