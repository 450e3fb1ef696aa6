package o;

import java.io.IOException;

import org.bouncycastle.tls.TlsFatalAlert;

/**
 * Base TLS peer with default policy values; subclasses must supply the cipher suite list.
 */
public abstract class AbstractTlsPeer implements TlsPeerCallbacks {
    private volatile TlsCloseHandle listener;
    private final TlsPeerContext tlsContext;

    protected AbstractTlsPeer(TlsPeerContext tlsContext) {
        this.tlsContext = tlsContext;
    }

    @Override // o.TlsPeerCallbacks
    public TlsPeerContext getTlsContext() {
        return this.tlsContext;
    }

    @Override // o.TlsPeerCallbacks
    public int getMaxMessageSize() {
        // Cap on a single handshake message, in bytes (32 KiB).
        return 32768;
    }

    protected abstract int[] getCipherSuites();

    @Override // o.TlsPeerCallbacks
    public KeyExchangeFactory createKeyExchangeFactory() throws IOException {
        return new DefaultKeyExchangeFactory();
    }

    @Override // o.TlsPeerCallbacks
    public boolean allowLegacyResumption() {
        return false;
    }

    @Override // o.TlsPeerCallbacks
    public void onAlertRaised(short alertLevel, short alertDescription, String message, Throwable cause) {
    }

    @Override // o.TlsPeerCallbacks
    public void onHandshakeBeginning() throws IOException {
    }

    @Override // o.TlsPeerCallbacks
    public int getMaxCertificateChainLength() {
        // Certificate chains longer than 10 entries are refused by default.
        return 10;
    }

    @Override // o.TlsPeerCallbacks
    public boolean requiresCloseNotify() {
        return true;
    }

    @Override // o.TlsPeerCallbacks
    public void onHandshakeComplete() throws IOException {
    }

    @Override // o.TlsPeerCallbacks
    public boolean requiresExtendedMasterSecret() {
        return false;
    }

    protected TlsVersion[] getSignatureAlgorithms() {
        // Despite its name, this returns protocol versions from TLS 1.2 down to TLS 1.0, newest
        // first.
        return TlsVersion.TLS_V12.downTo(TlsVersion.TLS_V10);
    }

    @Override // o.TlsPeerCallbacks
    public boolean shouldUseExtendedMasterSecret() {
        return true;
    }

    @Override // o.TlsPeerCallbacks
    public boolean shouldUseExtendedPadding() {
        return false;
    }

    @Override // o.TlsPeerCallbacks
    public short[] getPskKeyExchangeModes() {
        // Offers a single PSK key exchange mode, code 1.
        return new short[]{1};
    }

    @Override // o.TlsPeerCallbacks
    public boolean shouldUseGmtUnixTime() {
        return false;
    }

    @Override // o.TlsPeerCallbacks
    public void setCloseHandle(TlsCloseHandle listener) {
        // Volatile so a handle set on one thread is seen by the thread running the connection.
        this.listener = listener;
    }

    @Override // o.TlsPeerCallbacks
    public void onAlertReceived(short alertLevel, short alertDescription) {
    }

    @Override // o.TlsPeerCallbacks
    public void onSecureRenegotiation(boolean secureRenegotiation) throws IOException {
        // Only a peer that supports secure renegotiation may continue; any other peer aborts the
        // handshake.
        if (secureRenegotiation) {
            return;
        }
        // 40 is the TLS handshake_failure alert
        throw new TlsFatalAlert((short) 40);
    }
}
