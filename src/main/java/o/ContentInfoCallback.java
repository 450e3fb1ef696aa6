/*
 * Ignores the dispatched payload and just calls HtmlConverter.refresh each time.
 */
package o;

public final class ContentInfoCallback implements ContentInfoDispatcher.Callback {
    @Override // o.ContentInfoDispatcher.Callback
    public final void onContentInfo(ContentInfoPayload payload) {
        HtmlConverter.refresh();
    }
}
