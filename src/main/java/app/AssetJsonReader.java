/*
 * Reads one asset from the app's assets as UTF-8 text and returns it as a single string. readAsset
 * checks that both parameters are non-null and gets the asset's InputStream by reflectively
 * invoking a static method on a class resolved at runtime. It then buffers the stream, reads it to
 * the end and closes the reader. Any failure, checked or not, leaves through rethrowUnchecked
 * unchanged, so callers see the original exception type even though none is declared.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AssetJsonReader {
    public static final AssetJsonReader INSTANCE = new AssetJsonReader();
    private static int sequenceIndex = 1;
    private static int sequenceValue;

    private AssetJsonReader() {
    }

    public static String readAsset(Context context, String jsonName) {
        try {
            String text;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(jsonName, "jsonName");
            AssetManager assets = context.getAssets();
            InputStream open;
            // The asset is opened through a class resolved at runtime and called reflectively.
            try {
                Object[] args = new Object[2];
                args[1] = jsonName;
                args[0] = assets;
                int lookupId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                char lookupKey = (char) (9222 - Gravity.getAbsoluteGravity(0, 0));
                long elapsed = SystemClock.elapsedRealtime();
                // The method is invoked with a null receiver, so it must be static, and args
                // supplies the AssetManager and the asset name in the order of the parameter types
                // given to getMethod.
                open = (InputStream) ((Class) ClassLookup.find(lookupId, lookupKey,
                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1))
                        .getMethod("$values", AssetManager.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing the cause surfaces the real error, for example an IOException for a
                // missing asset, instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // This fails fast with a NullPointerException if the invoked method returned null
            // instead of a stream.
            Intrinsics.checkNotNullExpressionValue(open, "context.assets.open(jsonName)");
            Reader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
            if (!(inputStreamReader instanceof BufferedReader)) {
                inputStreamReader = new BufferedReader(inputStreamReader, 8192);
            } else {
                int step = sequenceValue + 103;
                sequenceIndex = step % 128;
                int parity = step % 2;
            }
            Reader reader = (BufferedReader) inputStreamReader;
            try {
                text = TextStreamsKt.readText(reader);
            } catch (Throwable th2) {
                try {
                    throw th2;
                } finally {
                    CloseableKt.closeFinally(reader, th2);
                }
            }
            CloseableKt.closeFinally(reader, null);
            int next = sequenceValue + 11;
            sequenceIndex = next % 128;
            int nextParity = next % 2;
            return text;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw statement only satisfies the compiler's
            // need for a terminating statement.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the original throwable propagates as is, without
        // any wrapping.
        throw (T) thrown;
    }
}
