package o;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stands in for the native component until it arrives. Before that, reads report no data and
 * return the shared empty files, while openSession is handed to the deferred component.
 */
public final class NativeComponentDelegate implements NativeComponent {
    private static final NativeFiles EMPTY = new NoOpFiles((byte) 0);
    /**
     * Null until the availability callback stores the component. The atomic reference makes that
     * swap visible to reader threads without locking.
     */
    private final AtomicReference<NativeComponent> delegate = new AtomicReference<>(null);
    private final ContentInfoCompat$BuilderCompat31Impl<NativeComponent> deferred;

    public NativeComponentDelegate(ContentInfoCompat$BuilderCompat31Impl<NativeComponent> deferredComponent) {
        this.deferred = deferredComponent;
        deferredComponent.Instrument(compat -> {
            CrashLog.get().info("Crashlytics native component now available.");
            this.delegate.set(compat.valueOf());
        });
    }

    void onNativeComponentAvailable(ContentInfoCompat$Compat contentInfoCompat$Compat) {
        CrashLog.get().info("Crashlytics native component now available.");
        this.delegate.set((NativeComponent) contentInfoCompat$Compat.valueOf());
    }

    @Override // o.NativeComponent
    public boolean hasData() {
        NativeComponent component = this.delegate.get();
        return component != null && component.hasData();
    }

    @Override // o.NativeComponent
    public boolean hasDataForSession(String str) {
        NativeComponent component = this.delegate.get();
        return component != null && component.hasDataForSession(str);
    }

    @Override // o.NativeComponent
    public void openSession(String str, String str2, long j, Consumer consumer) {
        CrashLog.get().debug("Deferring native open session: " + str);
        // Does not consult delegate, so the session request goes to the deferred component whether
        // or not the component has arrived yet.
        this.deferred.Instrument(compat -> compat.valueOf().openSession(str, str2, j, consumer));
    }

    @Override // o.NativeComponent
    public NativeFiles getFiles(String str) {
        NativeComponent component = this.delegate.get();
        // Before the component arrives, this returns the shared no-op files, whose getters all
        // return null. Callers must handle null files.
        return component == null ? EMPTY : component.getFiles(str);
    }

    static final class NoOpFiles implements NativeFiles {
        @Override // o.NativeFiles
        public File getDumpFile() {
            return null;
        }

        @Override // o.NativeFiles
        public File getImagesFile() {
            return null;
        }

        @Override // o.NativeFiles
        public File getMetadataFile() {
            return null;
        }

        @Override // o.NativeFiles
        public File getSessionFile() {
            return null;
        }

        @Override // o.NativeFiles
        public File getAppFile() {
            return null;
        }

        @Override // o.NativeFiles
        public File getDeviceFile() {
            return null;
        }

        private NoOpFiles() {
        }

        /**
         * Used only to build the static EMPTY instance. The byte argument is ignored.
         */
        NoOpFiles(byte b) {
            this();
        }
    }
}
