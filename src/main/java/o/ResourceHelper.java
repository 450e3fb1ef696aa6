/*
 * One-method accessor for an Android Context.
 */
package o;

import android.content.Context;

/** The app configuration an analytics adapter (BaseAnalytics) reads its context from. */
public interface ResourceHelper {
    Context getContext();
}
