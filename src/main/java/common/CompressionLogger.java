/*
 * Both methods log under the same tag. reportError prefixes the message with the operation name
 * and attaches the throwable's stack trace, while log writes plain debug lines.
 */
package common;

import android.util.Log;

/**
 * Log of one image compression (ImageCompressor): failures are reported under the operation's tag,
 * progress lines under the compressor's.
 */
final class CompressionLogger {
    private static final String TAG = "ImageCompressor";
    private final String operation;

    CompressionLogger(String operation) {
        this.operation = operation;
    }

    void reportError(Throwable error) {
        Log.e(TAG, operation + " failed", error);
    }

    static void log(String message) {
        Log.d(TAG, message);
    }
}
