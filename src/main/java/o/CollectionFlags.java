/*
 * Reads the kotlin.collections.convert_arg_to_set_in_removeAll system property once, when the
 * class loads, into a constant. A missing property gives false, and so does any value other than
 * "true" in any letter case.
 */
package o;

public final class CollectionFlags
{
  public static final boolean convertArgToSetInRemoveAll;
  
  static
  {
    String bootClasspath = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll");
    boolean b;
    if (bootClasspath != null) {
      b = Boolean.parseBoolean(bootClasspath);
    } else {
      b = false;
    }
    convertArgToSetInRemoveAll = b;
  }
}
