/*
 * A single getter returns the current Activity to code that holds none itself.
 */
package common;

import android.app.Activity;

/**
 * Lets services reach the screen the user currently sees.
 */
public interface IOnUIListener {
    Activity getCurrent();
}
