/*
 * Exposes a touch count, a set of integer ids, and a setup object.
 */
package o;

import java.util.HashSet;

public interface TouchSettings {
  int getCount();
  HashSet<Integer> getIds();
  TouchSetup getSetup();
}
