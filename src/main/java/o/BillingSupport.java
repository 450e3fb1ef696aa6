package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.facebook.internal.FeatureManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Picks the purchase-logging path once enable() has been called.
 */
public final class BillingSupport
{
    public static final BillingSupport INSTANCE;
    private static final AtomicBoolean initialized;
    
    static {
        INSTANCE = new BillingSupport();
        initialized = new AtomicBoolean(false);
    }
    
    private BillingSupport() {
    }
    
    /**
     * The flag is set before runIfEnabled so the check in that method passes.
     */
    public static final void enable() {
        if (CrashHandler.isDisabled(BillingSupport.class)) {
            return;
        }
        try {
            BillingSupport.initialized.set(true);
            runIfEnabled();
        }
        catch (final Throwable t) {
            CrashHandler.handleThrowable(t, BillingSupport.class);
        }
    }
    
    public static final void runIfEnabled() {
        if (CrashHandler.isDisabled(BillingSupport.class)) {
            return;
        }
        try {
            // Does nothing until enable() has run at least once.
            if (!BillingSupport.initialized.get()) {
                return;
            }
            // A billing client major version of at least 2, with the feature flag on, uses
            // CheckoutManager; otherwise PurchaseTracker starts.
            if (BillingSupport.INSTANCE.isBillingClientVersionSupported() && FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                CheckoutManager.init(ApplicationHolder.getContext());
                return;
            }
            PurchaseTracker.start();
        }
        catch (final Throwable t) {
            CrashHandler.handleThrowable(t, BillingSupport.class);
        }
    }
    
    private final boolean isBillingClientVersionSupported() {
        if (CrashHandler.isDisabled(this)) {
            return false;
        }
        try {
            final Context context = ApplicationHolder.getContext();
            // Flag 128 is PackageManager.GET_META_DATA, needed so metaData is filled in.
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            if (applicationInfo != null) {
                final String string = applicationInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (string == null) {
                    return false;
                }
                // Only the text before the first dot is parsed, e.g. "4.0.0" gives 4, which is
                // supported.
                if (Integer.parseInt((String) StringSplitter.split(string, new String[] { "." }, false, 3, 2).get(0)) >= 2) {
                    return true;
                }
            }
        }
        catch (final Exception e) {
            // A missing or unparsable version counts as unsupported.
        }
        catch (final Throwable t) {
            // Non-Exception throwables are reported to CrashHandler and then count as unsupported.
            CrashHandler.handleThrowable(t, this);
        }
        return false;
    }
}
