/* Stand-in for the plugger SDK's events plugin (the app maker's plugin SDK behind the JSI modules; not served here): a small
 * replacement of the members the app calls, written for this build. */
package shared;

/** Where the list of blocked event names is fetched from (a JSON array of names). */
public final class BlacklistingConfig {
    private final String url;

    public BlacklistingConfig(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
