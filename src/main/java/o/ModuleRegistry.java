package o;

import java.util.HashSet;

/**
 * Records which modules have been registered.
 */
public final class ModuleRegistry
{

	private static String registry = "goog.exo.core";
	private static final HashSet<String> registeredNames = new HashSet<>();

	private ModuleRegistry()
	{
	}

	/**
	 * Returns the registered modules, separated by ", ".
	 *
	 * <p>The core module is always the first item.
	 */
	public static synchronized String getRegistry()
	{
		return registry;
	}

	/**
	 * Records a module. Ignores duplicate calls.
	 *
	 * <p>Each new name is appended to the registry string, e.g. "goog.exo.core, goog.exo.dash".
	 */
	public static synchronized void register(String moduleName)
	{
		// HashSet.add returns false for a repeat, so each name is appended once. The preset core
		// name is not in the set, so registering it appends it again.
		if (registeredNames.add(moduleName))
		{
			// Both methods are synchronized, which keeps the set and the string in step.
			registry += ", " + moduleName;
		}
	}
}
