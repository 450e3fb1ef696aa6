/*
 * Gives Bouncy Castle TLS peers a shared base that fixes the policy answers the TLS engine asks
 * for during a handshake, and leaves the cipher suite list to subclasses. The crypto object passed
 * to the constructor is returned by getCrypto. The close handle the engine passes to
 * notifyCloseHandle is kept in a volatile field. Most notification callbacks do nothing;
 * notifySecureRenegotiation is the exception and aborts the handshake when the peer lacks secure
 * renegotiation.
 */
package o;

import java.io.IOException;

import org.bouncycastle.tls.DefaultTlsKeyExchangeFactory;
import org.bouncycastle.tls.ProtocolVersion;
import org.bouncycastle.tls.TlsCloseable;
import org.bouncycastle.tls.TlsFatalAlert;
import org.bouncycastle.tls.TlsKeyExchangeFactory;
import org.bouncycastle.tls.TlsPeer;
import org.bouncycastle.tls.crypto.TlsCrypto;

public abstract class AbstractTlsPeer implements TlsPeer {
    /**
     * Volatile, so a handle stored from one thread is seen by any other thread.
     */
    private volatile TlsCloseable listener;
    private final TlsCrypto tlsContext;

    protected AbstractTlsPeer(TlsCrypto tlsContext) {
        this.tlsContext = tlsContext;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public TlsCrypto getCrypto() {
        return this.tlsContext;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public int getMaxHandshakeMessageSize() {
        // Caps any single handshake message at 32768 bytes (32 KiB).
        return 32768;
    }

    protected abstract int[] getSupportedCipherSuites();

    @Override // org.bouncycastle.tls.TlsPeer
    public TlsKeyExchangeFactory getKeyExchangeFactory() throws IOException {
        // Each call builds a new default factory.
        return new DefaultTlsKeyExchangeFactory();
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean allowLegacyResumption() {
        return false;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifyAlertRaised(short alertLevel, short alertDescription, String message, Throwable cause) {
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifyHandshakeBeginning() throws IOException {
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public int getMaxCertificateChainLength() {
        // Accepts certificate chains of at most 10 certificates.
        return 10;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean requiresCloseNotify() {
        return true;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifyHandshakeComplete() throws IOException {
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean requiresExtendedMasterSecret() {
        return false;
    }

    protected ProtocolVersion[] getSupportedVersions() {
        // Yields TLS 1.2, 1.1 and 1.0, newest first; subclasses override this to change the range.
        return ProtocolVersion.TLSv12.downTo(ProtocolVersion.TLSv10);
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean shouldUseExtendedMasterSecret() {
        // Paired with requiresExtendedMasterSecret returning false, the extension is offered but a
        // peer without it is still accepted.
        return true;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean shouldUseExtendedPadding() {
        return false;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public short[] getPskKeyExchangeModes() {
        return new short[]{1};
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public boolean shouldUseGMTUnixTime() {
        return false;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifyCloseHandle(TlsCloseable listener) {
        this.listener = listener;
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifyAlertReceived(short alertLevel, short alertDescription) {
    }

    @Override // org.bouncycastle.tls.TlsPeer
    public void notifySecureRenegotiation(boolean secureRenegotiation) throws IOException {
        // A peer that supports secure renegotiation lets the handshake continue; any other peer is
        // stopped by the fatal alert below.
        if (secureRenegotiation) {
            return;
        }
        // 40 is the TLS handshake_failure alert
        throw new TlsFatalAlert((short) 40);
    }
}
