/*
 * Generic callback contract for one kind of interactive sign-in request, typed by its success,
 * cancel and error payloads and named by a request type string.
 */
package app;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

/**
 * Listener of one type of interactive sign-in request: success (S), cancel (U) and error (V), and
 * the completed browser round trip (app.CompositeInteractiveListener fans these out).
 */
public interface InteractiveRequestListener<S, U, V> {
    void onRequestComplete(Context context, InteractiveRequestRecord record, Uri uri);

    void onSuccess(S result);

    void onCancel(U cancellation);

    void onError(V error);

    String getRequestType();
}
