/*
 * Interface for the callbacks a TLS handshake makes into its connection: protocol selection, key
 * choice for either role, peer trust checks, peer address and session flags, error reporting and
 * trust setup.
 */
package o;

import java.io.IOException;
import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.List;

interface TlsPeerContext {
    String selectProtocol(List<String> protocols);

    KeyMaterial chooseClientAlias(String[] keyTypes, Principal[] issuers);

    KeyMaterial chooseServerAlias(String[] keyTypes, Principal[] issuers);

    String getAuditTrail();

    void onHandshakeError(HandshakeError handshakeError);

    ConnectionInfo getNetworkInfo();

    String getPeerHost();

    int getPeerPort();

    boolean getEnableSessionCreation();

    /**
     * Only IOException is declared, so any checked rejection of the chain must be raised as an
     * IOException.
     */
    void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws IOException;

    void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws IOException;

    void configureTrust(HandshakeConfig handshakeConfig, ChainValidator chainValidator, TrustStore trustStore, AuthPolicy authPolicy);
}
