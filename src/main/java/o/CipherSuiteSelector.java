/*
 * Declares one method that reduces an iterable, a list and a set of strings to a string array.
 */
package o;

import java.util.List;
import java.util.Set;

public interface CipherSuiteSelector {

    String[] filterCipherSuites(Iterable<String> iterable, List<String> list, Set<String> set);
}
