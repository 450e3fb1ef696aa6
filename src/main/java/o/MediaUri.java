/*
 * Singleton with a private constructor and no members besides INSTANCE.
 */
package o;

public final class MediaUri {
    public static final MediaUri INSTANCE = new MediaUri();

    private MediaUri() {
    }
}
