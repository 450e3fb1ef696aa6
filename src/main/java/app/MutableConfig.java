/*
 * Config interface whose setters return a MutableConfig for chaining, with reset, skip and reader
 * access.
 */
package app;

public interface MutableConfig
{
	public MutableConfig setFlag(String string, boolean b);

	public void skip(long timeMicros);

	public MutableConfig put(String string, Number monitorID);

	public MutableConfig merge(String string, String ownerInfoHash);

	public void reset();

	ConfigReader getReader();
}
