/*
 * Cannot be instantiated; only its nested Callback interface is used, with one method that takes a
 * ContentInfoPayload.
 */
package o;

/** Hands content info to its callbacks (ContentInfoCallback). */
public final class ContentInfoDispatcher {
    private ContentInfoDispatcher() {
    }

    public interface Callback {
        void onContentInfo(ContentInfoPayload payload);
    }
}
