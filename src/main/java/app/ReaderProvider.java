/*
 * Extends MutableConfig with a shared default DefaultReaderProvider instance.
 */
package app;

public interface ReaderProvider extends MutableConfig
{
    public final static ReaderProvider READER = new DefaultReaderProvider();
}
