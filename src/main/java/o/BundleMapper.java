/*
 * Declares conversion of a value of type T into an Android Bundle.
 */
package o;

import android.os.Bundle;

public interface BundleMapper<T> {

	public Bundle toBundle(T metadata);
}
