/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** Told when a plugin call (such as a fetch) finishes. */
public interface PluginListener {
    void onSuccess();

    void onFailure(Throwable error);
}
