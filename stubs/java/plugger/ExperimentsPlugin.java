/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package plugger;

/** The registered experiments plugin. */
public final class ExperimentsPlugin {
    private final ExperimentsStore client;

    public ExperimentsPlugin(ExperimentsStore client) {
        this.client = client;
    }

    public ExperimentsStore getClient() {
        return client;
    }
}
