/*
 * Supplies an Android Context to a plugin host, along with device facts read from Build. init
 * stores the host instance and its SdkObserver. getContext falls back to the host's static context
 * when none is set.
 */
package o;

import android.content.Context;
import android.os.Build;

import jmjou.jmjou_2;

public class ContextProvider implements Plugin {
    public Context context;
    public SdkObserver observer;
    public jmjou_2 parser;

    public final Context getContext() {
        if (this.context == null) {
            this.context = jmjou_2.InstrumentAction;
        }
        return this.context;
    }

    @Override
    public final void init(jmjou_2 instance, jmjou_2.chmha config) {
        this.context = jmjou_2.InstrumentAction;
        this.observer = instance.Instrument(SdkObserver.class);
        this.parser = instance;
    }

    /**
     * Returns the API level as text, for example "33".
     */
    public static String getSdkVersion() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    @Override
    public final boolean isCachingAllowed() {
        return true;
    }
}
