/*
 * Probes by reflection whether platform classes are reachable, so callers can choose behaviour
 * without linking to them directly; each method turns a failed lookup into false or null.
 */
package app;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AndroidDetector
{
    public static boolean isMainLooperAvailable() {
        boolean b = false;
        try {
            // getMainLooper is static, so invoke gets a null receiver; the result is true only
            // when it returns a non-null looper.
            final Method method = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper");
            b = (method.invoke(null, new Object[0]) != null);
        }
        catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) {
            // Looper cannot be reached; report it as unavailable.
        }
        return b;
    }
    
    public static boolean isEventBusAvailable() {
        try {
            Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl");
            return true;
        }
        catch (ClassNotFoundException ex) {
            return false;
        }
    }
    
    public static PlatformComponents createAndroidComponents() {
        try {
            // Any Throwable, including a missing class or a failed cast, yields null, so callers
            // must check the result.
            return (PlatformComponents)Class.forName("org.greenrobot.eventbus.android.AndroidComponentsImpl").getConstructor().newInstance();
        }
        catch (Throwable t) {
            return null;
        }
    }
}
