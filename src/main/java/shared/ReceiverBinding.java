/*
 * Holds one broadcast receiver. logError writes a registration failure to the error log under the
 * fixed tag and returns without throwing.
 */
package shared;

import android.content.BroadcastReceiver;
import android.util.Log;

/**
 * Ties a broadcast receiver to its log tag; registration errors are logged, not thrown.
 */
public final class ReceiverBinding {
    private static final String TAG = "ReceiverBinding";
    private final BroadcastReceiver receiver;

    public ReceiverBinding(BroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    public static void logError(String message, Exception e) {
        Log.e(TAG, message, e);
    }
}
