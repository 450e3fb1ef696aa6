/*
 * Declares a test that accepts or rejects a Bundle, given a Context and an int.
 */
package o;

import android.content.Context;
import android.os.Bundle;

public interface BundleFilter extends BaseFilter {

	public boolean accept(Context context, Bundle bundle, int metadata);
}
