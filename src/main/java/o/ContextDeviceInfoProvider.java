/*
 * Answers device and app queries for a client, reading the Context through a weak reference so the
 * provider does not keep it alive. Context-based getters return an empty string once the Context
 * is gone, except isTablet, which requires it and throws if it is null. Context-free values come
 * from DeviceInfoUtils or from Build. getOsCodename matches the running SDK level against the
 * VERSION_CODES constants by reflection.
 */
package o;

import android.content.Context;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextDeviceInfoProvider
implements ClientDeviceInfoProvider {
    private WeakReference<Context> contextRef;

    public ContextDeviceInfoProvider(WeakReference<Context> weakReference) {
        Intrinsics.checkNotNullParameter(weakReference, "applicationContext");
        // The created scope is not kept.
        CoroutineScopeKt.CoroutineScope(JobKt.Job((Job) null));
        this.contextRef = weakReference;
    }

    @Override
    public Context getApplicationContext() {
        Context context = this.contextRef.get();
        // Yields null once the referenced Context has been collected.
        context = context == null ? null : context.getApplicationContext();
        return context;
    }

    @Override
    public String getClientType() {
        return "Sample";
    }

    @Override
    public String getOsVersion() {
        return DeviceInfoUtils.getOsVersion();
    }

    @Override
    public String getNetworkOperator() {
        String result;
        Context context = this.contextRef.get();
        if (context == null) {
            result = "";
        } else {
            String value = DeviceInfoUtils.getNetworkOperator(context);
            // A null from the utility is also mapped to an empty string, so callers never get null
            // here.
            result = "";
            if (value != null) {
                result = value;
            }
        }
        return result;
    }

    @Override
    public boolean isTablet() {
        Context context = this.contextRef.get();
        // Throws when the Context has been collected, unlike the other getters, which fall back to
        // an empty string.
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullExpressionValue(context, "context.get()!!");
        return DeviceInfoUtils.isTablet(context);
    }

    @Override
    public String getAppVersion() {
        String result;
        Context context = this.contextRef.get();
        if (context == null) {
            result = "";
        } else {
            result = DeviceInfoUtils.getAppVersion(context);
        }
        return result;
    }

    @Override
    public String getSystemVersion() {
        // Gives the same value as getOsVersion.
        return DeviceInfoUtils.getOsVersion();
    }

    @Override
    public String getAppLabel() {
        String result;
        Context context = this.contextRef.get();
        if (context == null) {
            result = "";
        } else {
            result = DeviceInfoUtils.getAppLabel(context);
        }
        return result;
    }

    // Returns the name of the VERSION_CODES constant that matches the running SDK level.
    @Override
    public String getOsCodename() {
        int value;
        // Only public fields are listed, in an order that reflection does not fix, so if two
        // constants share the level, either name may be returned.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        Intrinsics.checkNotNullExpressionValue(fields, "fields");
        int index = 0;
        int count = fields.length;
        while (index < count) {
            Field field = fields[index];
            ++index;
            String name = field.getName();
            try {
                // The object argument is ignored for static fields; any failure turns into -1,
                // which no SDK level matches.
                value = field.getInt(new Object());
            }
            catch (IllegalArgumentException illegalArgumentException) {
                illegalArgumentException.printStackTrace();
                value = -1;
            }
            catch (IllegalAccessException illegalAccessException) {
                illegalAccessException.printStackTrace();
                value = -1;
            }
            catch (NullPointerException nullPointerException) {
                nullPointerException.printStackTrace();
                value = -1;
            }
            int sdkInt = Build.VERSION.SDK_INT;
            if (value != sdkInt) continue;
            return name;
        }
        // Falls back to the release string when no constant matches, e.g. on a level newer than
        // the known constants.
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getDeviceModel() {
        return DeviceInfoUtils.getDeviceModel();
    }

    @Override
    public String getDeviceName() {
        return DeviceInfoUtils.getDeviceName();
    }

    @Override
    public String getManufacturer() {
        return DeviceInfoUtils.getManufacturer();
    }
}
