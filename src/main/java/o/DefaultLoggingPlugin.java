package o;

/**
 * The constructor only checks that logger is non-null. The logger is not stored.
 */
public final class DefaultLoggingPlugin implements LoggingPlugin
{
    public DefaultLoggingPlugin(final InternalLogger logger) {
        KotlinSupport.checkParameterNotNull(logger, "logger");
    }
}
