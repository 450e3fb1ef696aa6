/*
 * Reads package details from PackageManager on demand and keeps them in fields: the app's version
 * code and name, the Play services version code, and which registration path Play services offers.
 * Every lazy getter takes the instance lock, and loadPackageInfo takes it again safely because
 * Java locks are reentrant. getProjectId is static and reads only the FirebaseApp options. A
 * lookup that finds nothing caches nothing, so it repeats on the next call.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.FirebaseApp;

import java.util.List;

/**
 * Caches app and Google Play services package details; all lazy fields are guarded by this
 * instance's lock.
 */
class FirebaseMetadata {
    private final Context context;
    /**
     * Stored as text made from the int versionCode; loadPackageInfo fills it together with
     * versionName.
     */
    private String versionCode;
    private String versionName;
    /**
     * 0 means unknown; once it is set to 1 or 2 it is never changed.
     */
    private int receiverType = 0;
    private int gmsVersionCode;

    FirebaseMetadata(Context context) {
        this.context = context;
    }

    /**
     * True for types 1 and 2.
     */
    boolean isReceiverAvailable() {
        return getReceiverType() != 0;
    }

    // 0 = GMS cannot send, 1 = registration via service, 2 = registration via broadcast receiver
    int getReceiverType() {
        // A cached nonzero type is returned directly; 0 is never cached, so a missing permission
        // is rechecked on each call.
        synchronized (this) {
            if (this.receiverType != 0) {
                return this.receiverType;
            }
            PackageManager pm = this.context.getPackageManager();
            // -1 is PackageManager.PERMISSION_DENIED, so only a denied permission stops the checks
            // here.
            if (pm.checkPermission("com.google.android.c2dm.permission.SEND", "com.google.android.gms") == -1) {
                return 0;
            }
            // Below Android O the registration service is preferred when it resolves.
            if (!PlatformVersion.isAtLeastO()) {
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER");
                intent.setPackage("com.google.android.gms");
                List<ResolveInfo> services = pm.queryIntentServices(intent, 0);
                if (services != null && services.size() > 0) {
                    this.receiverType = 1;
                    return 1;
                }
            }
            // On O and up this is the first check made; below O it runs only when the register
            // service did not resolve.
            Intent intent2 = new Intent("com.google.iid.TOKEN_REQUEST");
            intent2.setPackage("com.google.android.gms");
            List<ResolveInfo> receivers = pm.queryBroadcastReceivers(intent2, 0);
            if (receivers != null && receivers.size() > 0) {
                this.receiverType = 2;
                return 2;
            } else if (PlatformVersion.isAtLeastO()) {
                this.receiverType = 2;
                return 2;
            } else {
                // Pre-O with neither service nor receiver found still defaults to service.
                this.receiverType = 1;
                return 1;
            }
        }
    }

    // Falls back to the project number embedded in the application id ("1:<number>:...")
    static String getProjectId(FirebaseApp firebaseApp) {
        // A sender id that is set, even an empty one, wins over the application id.
        String gcmSenderId = firebaseApp.getOptions().getGcmSenderId();
        if (gcmSenderId != null) {
            return gcmSenderId;
        }
        String applicationId = firebaseApp.getOptions().getApplicationId();
        // Ids not in the "1:" form are returned unchanged as the project id.
        if (!applicationId.startsWith("1:")) {
            return applicationId;
        }
        // Example: "1:" splits to just ["1"], since split drops trailing empty strings, so
        // parts.length is 1 and null is returned.
        String[] parts = applicationId.split(":");
        // Example: "1:1234:android:ab" splits to parts[1] = "1234"; "1::x" yields an empty part
        // and returns null.
        if (parts.length < 2) {
            return null;
        }
        String projectNumber = parts[1];
        if (projectNumber.isEmpty()) {
            return null;
        }
        return projectNumber;
    }

    /**
     * Calling getVersionCode first also fills versionName, so a later getVersionName skips the
     * lookup.
     */
    String getVersionCode() {
        String str;
        synchronized (this) {
            // If package info is unavailable the field stays null and the lookup repeats on the
            // next call.
            if (this.versionCode == null) {
                loadPackageInfo();
            }
            str = this.versionCode;
        }
        return str;
    }

    String getVersionName() {
        String str;
        synchronized (this) {
            if (this.versionName == null) {
                loadPackageInfo();
            }
            str = this.versionName;
        }
        return str;
    }

    int getGmsVersionCode() {
        int code;
        synchronized (this) {
            // 0 doubles as "not loaded", so a missing Play services package is queried again each
            // time.
            if (this.gmsVersionCode == 0) {
                PackageInfo gmsInfo = getPackageInfo("com.google.android.gms");
                if (gmsInfo != null) {
                    this.gmsVersionCode = gmsInfo.versionCode;
                }
            }
            code = this.gmsVersionCode;
        }
        return code;
    }

    private void loadPackageInfo() {
        synchronized (this) {
            // Both fields are written only when the package is found; a null from getPackageInfo
            // leaves them as they were.
            PackageInfo packageInfo = getPackageInfo(this.context.getPackageName());
            if (packageInfo != null) {
                this.versionCode = Integer.toString(packageInfo.versionCode);
                this.versionName = packageInfo.versionName;
            }
        }
    }

    /**
     * Returns null for an uninstalled package instead of throwing.
     */
    private PackageInfo getPackageInfo(String pkg) {
        // Flags of 0 ask for the basic PackageInfo, which already holds versionCode and
        // versionName.
        try {
            return this.context.getPackageManager().getPackageInfo(pkg, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
