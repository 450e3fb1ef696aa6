package app;

import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

/**
 * Collects settings for a transparency-checking trust manager. Only delegate is required; enabled
 * starts true and the other settings stay null unless assigned.
 */
public final class TrustManagerWrapper {
    private final X509TrustManager delegate;

    private final Set<HostPattern> leafSet;
    private final Set<HostPattern> intermediateSet;
    private LogListService background;
    private CachedSource<LogListData> action;
    private CtPolicy info;
    private CtDiskCache wrapper;
    private boolean enabled;
    private CtLogger visibility;
    private CertificateChainCleanerFactory factory;

    public TrustManagerWrapper(X509TrustManager delegate) {
        Checks.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        // LinkedHashSet keeps hosts in the order they were added.
        this.leafSet
                = new LinkedHashSet<>();
        this.intermediateSet
                = new LinkedHashSet<>();
        this.enabled = true;
    }

    public final X509TrustManager build() {
        return (X509TrustManager) new TransparencyTrustManager(
                this.delegate,
                CollectionUtils.toSet(this.leafSet),
                CollectionUtils.toSet(this.intermediateSet),
                this.factory,
                this.background,
                this.action,
                this.info,
                this.wrapper,
                this.enabled,
                this.visibility);
    }
}
