/*
 * Starts in-app purchase logging once enable has been called, choosing between two Facebook SDK
 * loggers by the billing client version declared in the app's manifest metadata. enable sets the
 * shared initialized flag and then calls runIfEnabled, which does nothing until that flag is set.
 * Every method first asks CrashShieldHandler whether this class is marked as crashing and returns
 * early if so. Each method also hands any throwable to CrashShieldHandler instead of letting it
 * propagate.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.FacebookSdk;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.text.StringsKt;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingSupport
{
    public static final BillingSupport INSTANCE;
    /**
     * Set by enable and never cleared; an AtomicBoolean, so runIfEnabled reads the latest value
     * from any thread.
     */
    private static final AtomicBoolean initialized;
    
    static {
        INSTANCE = new BillingSupport();
        initialized = new AtomicBoolean(false);
    }
    
    private BillingSupport() {
    }
    
    public static final void enable() {
        if (CrashShieldHandler.isObjectCrashing(BillingSupport.class)) {
            return;
        }
        try {
            // The flag must be set before runIfEnabled runs, otherwise its check returns
            // immediately and no logging starts.
            BillingSupport.initialized.set(true);
            runIfEnabled();
        }
        catch (final Throwable t) {
            CrashShieldHandler.handleThrowable(t, BillingSupport.class);
        }
    }
    
    public static final void runIfEnabled() {
        if (CrashShieldHandler.isObjectCrashing(BillingSupport.class)) {
            return;
        }
        try {
            if (!BillingSupport.initialized.get()) {
                return;
            }
            // A billing client major version of at least 2, with the feature flag on, uses
            // InAppPurchaseAutoLogger; otherwise InAppPurchaseActivityLifecycleTracker starts.
            if (BillingSupport.INSTANCE.isBillingClientVersionSupported() && FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                InAppPurchaseAutoLogger.startIapLogging(FacebookSdk.getApplicationContext());
                return;
            }
            InAppPurchaseActivityLifecycleTracker.startIapLogging();
        }
        catch (final Throwable t) {
            CrashShieldHandler.handleThrowable(t, BillingSupport.class);
        }
    }
    
    private final boolean isBillingClientVersionSupported() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        try {
            final Context context = FacebookSdk.getApplicationContext();
            // Flag 128 is PackageManager.GET_META_DATA, needed so that metaData is filled in for
            // the lookup below.
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                final String string = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (string == null) {
                    return false;
                }
                // Only the major number is compared: "5.0.1" splits to "5", giving 5 and true,
                // while "1.1" gives 1 and falls through to false.
                if (Integer.parseInt((String) StringsKt.split(string, new String[] { "." }, false, 3).get(0)) >= 2) {
                    return true;
                }
            }
        }
        catch (final Exception e) {
            // A missing or unparsable version counts as unsupported.
        }
        catch (final Throwable t) {
            // Non-Exception throwables are reported to CrashShieldHandler and then count as unsupported.
            CrashShieldHandler.handleThrowable(t, this);
        }
        return false;
    }
}
