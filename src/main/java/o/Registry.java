/*
 * The field is public, static and Object-typed: any code may replace it, and readers must cast.
 */
package o;

/** Static holder of the configuration value holder CoreModule.provideConfigHolder returns; unset until someone stores it. */
public final class Registry {
    public static Object instance;

    private Registry() {
    }
}
