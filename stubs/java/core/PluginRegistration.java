/* Stand-in for the plugger SDK (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package core;

/** A plugin to add: its client, its name and its settings chain. */
public final class PluginRegistration {
    private final Object client;
    private final String name;
    private final Object chain;

    public PluginRegistration(Object client, String name, Object chain) {
        this.client = client;
        this.name = name;
        this.chain = chain;
    }

    public Object getClient() {
        return client;
    }

    public String getName() {
        return name;
    }

    public Object getChain() {
        return chain;
    }
}
