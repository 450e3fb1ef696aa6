/*
 * Singleton SdkModule adapter that forwards init and setEnabled to SdkCore's static methods.
 * getCore returns SdkCore's shared instance, and getKind always reports DEFAULT.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import java.util.List;

public final class ModuleInitializer implements SdkModule {
    public static final ModuleInitializer INSTANCE = new ModuleInitializer();

    /**
     * Private constructor, so INSTANCE is the only instance.
     */
    private ModuleInitializer() {
    }

    public static void init(Application application, List<? extends Object> modules) {
        // Both arguments must be non-null, or the call throws before SdkCore is initialized.
        Intrinsics.checkNotNull(application, "application");
        Intrinsics.checkNotNull(modules, "modules");
        SdkCore core = SdkCore.INSTANCE;
        SdkCore.initialize(application);
    }

    @Override // o.SdkModule
    public SdkCore getCore() {
        return SdkCore.INSTANCE;
    }

    public static void setEnabled(boolean enabled) {
        SdkCore core = SdkCore.INSTANCE;
        SdkCore.setEnabled(enabled);
    }

    @Override // o.SdkModule
    public ModuleKind getKind() {
        return ModuleKind.DEFAULT;
    }
}
