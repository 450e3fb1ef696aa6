/*
 * Declares a callback that handles an interactive request record and its URI in a context.
 */
package o;

import android.content.Context;
import android.net.Uri;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface RequestHandler {
    void onRequest(Context context, InteractiveRequestRecord record, Uri uri);
}
