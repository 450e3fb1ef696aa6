/*
 * Lets callers reach a module's shared SdkCore and its ModuleKind without knowing the concrete
 * class.
 */
package o;

/**
 * A module of the SDK: the core it runs on and its kind (ModuleInitializer is the default module).
 */
public interface SdkModule {
    SdkCore getCore();

    ModuleKind getKind();
}
