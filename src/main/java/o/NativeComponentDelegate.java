/*
 * Forwards Crashlytics native-component calls to a component that arrives later through a
 * Deferred. When the component becomes available, it is stored in an AtomicReference. Until then,
 * queries return false and file lookups return a shared provider whose methods return null.
 * prepareNativeSession does not check the reference; it is queued on the Deferred, so it runs with
 * its captured arguments once a component exists.
 */
package o;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class NativeComponentDelegate implements CrashlyticsNativeComponent {
    /**
     * Created once and shared, so a lookup made before the component arrives allocates nothing.
     */
    private static final NativeSessionFileProvider EMPTY = new NoOpFiles((byte) 0);
    /**
     * Null until the Deferred supplies a component; the atomic reference lets callers on any
     * thread read it without locking.
     */
    private final AtomicReference<CrashlyticsNativeComponent> delegate = new AtomicReference<>(null);
    private final Deferred<CrashlyticsNativeComponent> deferred;

    public NativeComponentDelegate(Deferred<CrashlyticsNativeComponent> deferredComponent) {
        this.deferred = deferredComponent;
        // Registered in the constructor, so the reference is set as soon as the component is
        // available, or right away if it already is.
        deferredComponent.whenAvailable(compat -> {
            Logger.getLogger().i("Crashlytics native component now available.");
            this.delegate.set(compat.get());
        });
    }

    /**
     * Does the same as the constructor's callback: it logs and stores the provider's component.
     */
    void onNativeComponentAvailable(Provider<CrashlyticsNativeComponent> contentInfoCompat$Compat) {
        Logger.getLogger().i("Crashlytics native component now available.");
        this.delegate.set(contentInfoCompat$Compat.get());
    }

    @Override // CrashlyticsNativeComponent
    public boolean hasCrashDataForCurrentSession() {
        CrashlyticsNativeComponent component = this.delegate.get();
        // Reports false while no component is present, rather than waiting for it.
        return component != null && component.hasCrashDataForCurrentSession();
    }

    @Override // CrashlyticsNativeComponent
    public boolean hasCrashDataForSession(String str) {
        CrashlyticsNativeComponent component = this.delegate.get();
        return component != null && component.hasCrashDataForSession(str);
    }

    @Override // CrashlyticsNativeComponent
    public void prepareNativeSession(String str, String str2, long j, StaticSessionData consumer) {
        Logger.getLogger().d("Deferring native open session: " + str);
        // Uses the Deferred rather than the stored reference, so a session prepared before the
        // component arrives is replayed later instead of being lost.
        this.deferred.whenAvailable(compat -> compat.get().prepareNativeSession(str, str2, j, consumer));
    }

    @Override // CrashlyticsNativeComponent
    public NativeSessionFileProvider getSessionFileProvider(String str) {
        CrashlyticsNativeComponent component = this.delegate.get();
        // The shared empty provider stands in until a component exists.
        return component == null ? EMPTY : component.getSessionFileProvider(str);
    }

    /**
     * Every method returns null, meaning no file or exit info exists for the session.
     */
    static final class NoOpFiles implements NativeSessionFileProvider {
        @Override // NativeSessionFileProvider
        public File getMinidumpFile() {
            return null;
        }

        @Override // NativeSessionFileProvider
        public File getBinaryImagesFile() {
            return null;
        }

        @Override // NativeSessionFileProvider
        public File getMetadataFile() {
            return null;
        }

        @Override // NativeSessionFileProvider
        public File getSessionFile() {
            return null;
        }

        @Override // NativeSessionFileProvider
        public File getAppFile() {
            return null;
        }

        @Override // NativeSessionFileProvider
        public File getDeviceFile() {
            return null;
        }

        /** No OS file either (NativeSessionFileProvider asks for it; the copy lacked it). */
        @Override // NativeSessionFileProvider
        public File getOsFile() {
            return null;
        }

        /** No exit info either (NativeSessionFileProvider asks for it; the copy lacked it). */
        @Override // NativeSessionFileProvider
        public CrashlyticsReport.ApplicationExitInfo getApplicationExitInto() {
            return null;
        }

        private NoOpFiles() {
        }

        NoOpFiles(byte b) {
            this();
        }
    }
}
