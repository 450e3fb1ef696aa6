/*
 * Holds settings for a trust manager that adds certificate transparency checks around a delegate
 * X509TrustManager. build hands the delegate, copies of the two host sets, and the optional
 * cleaner factory, log list service, data source, policy, disk cache, enabled flag and logger to
 * CertificateTransparencyTrustManagerBasic.
 */
package app;

import com.appmattus.certificatetransparency.CTLogger;
import com.appmattus.certificatetransparency.CTPolicy;
import com.appmattus.certificatetransparency.cache.DiskCache;
import com.appmattus.certificatetransparency.chaincleaner.CertificateChainCleanerFactory;
import com.appmattus.certificatetransparency.datasource.DataSource;
import com.appmattus.certificatetransparency.internal.verifier.CertificateTransparencyTrustManagerBasic;
import com.appmattus.certificatetransparency.internal.verifier.model.Host;
import com.appmattus.certificatetransparency.loglist.LogListResult;
import com.appmattus.certificatetransparency.loglist.LogListService;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerWrapper {
    private final X509TrustManager delegate;

    /**
     * Insertion-ordered host sets. build passes toSet copies of them, so later changes do not
     * reach a trust manager that has already been built.
     */
    private final Set<Host> leafSet;
    private final Set<Host> intermediateSet;
    /**
     * These optional collaborators start null and are passed to build unchanged.
     */
    private LogListService background;
    private DataSource<LogListResult> action;
    private CTPolicy info;
    private DiskCache wrapper;
    /**
     * Starts true and is passed straight through to the built trust manager.
     */
    private boolean enabled;
    private CTLogger visibility;
    private CertificateChainCleanerFactory factory;

    public TrustManagerWrapper(X509TrustManager delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        this.leafSet
                = new LinkedHashSet<>();
        this.intermediateSet
                = new LinkedHashSet<>();
        this.enabled = true;
    }

    public final X509TrustManager build() {
        // Each call creates a new trust manager from the field values current at that moment.
        return (X509TrustManager) new CertificateTransparencyTrustManagerBasic(
                this.delegate,
                CollectionsKt.toSet(this.leafSet),
                CollectionsKt.toSet(this.intermediateSet),
                this.factory,
                this.background,
                this.action,
                this.info,
                this.wrapper,
                this.enabled,
                this.visibility);
    }
}
