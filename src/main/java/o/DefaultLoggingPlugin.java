/*
 * Logging plugin whose constructor only rejects a null logger and keeps nothing.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLoggingPlugin implements LoggingPlugin
{
    public DefaultLoggingPlugin(final InternalLogger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
    }
}
