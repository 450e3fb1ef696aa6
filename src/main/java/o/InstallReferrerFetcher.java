/*
 * Looks up install referrer data for an app ID from the Facebook and Instagram content providers
 * and delivers it as an RxJava Observable. fetchReferrer wraps emitReferrer in Observable.create
 * and subscribes on the io scheduler, so each subscription reruns the provider queries on a
 * background thread. emitReferrer calls queryProvider once for each installed provider and keeps
 * the result with the newer actual timestamp. It then emits one ReferrerData or an error before
 * completing. queryProvider turns any read failure into a logged null, leaving emitReferrer to
 * decide whether missing data is an error.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import common.ErrorReporter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerFetcher {
    public static final InstallReferrerFetcher INSTANCE = new InstallReferrerFetcher();

    private InstallReferrerFetcher() {
    }

    public static Observable<ReferrerData> fetchReferrer(String fbAppID, Context applicationContext) {
        Intrinsics.checkNotNullParameter(fbAppID, "fbAppID");
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Observable<ReferrerData> created = Observable.create(emitter -> emitReferrer(applicationContext, fbAppID, emitter));
        Observable<ReferrerData> metaData = created.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(metaData, "create<MIRResponse> { em…scribeOn(Schedulers.io())");
        return metaData;
    }

    // Queries the Facebook and Instagram referrer providers and emits the most recent result.
    private static final void emitReferrer(Context applicationContext, String fbAppID, ObservableEmitter emitter) {
        ReferrerData referrerDataQueryProvider;
        ReferrerData referrerDataQueryProvider2;
        Intrinsics.checkNotNullParameter(applicationContext, "$applicationContext");
        Intrinsics.checkNotNullParameter(fbAppID, "$fbAppID");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The outer finally completes the emitter on every path, including the early return after
        // onNext. After an onError, RxJava's create emitter ignores that onComplete.
        try {
            try {
                PackageManager packageManager = applicationContext.getPackageManager();
                // resolveContentProvider returns null when no installed app exposes this
                // authority, and the query is then skipped.
                ProviderInfo facebookProvider = packageManager.resolveContentProvider("com.facebook.katana.provider.InstallReferrerProvider", 0);
                ReferrerData metaDataFacebook = null;
                if (facebookProvider != null) {
                    String str = fbAppID;
                    ContentResolver contentResolver = applicationContext.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "applicationContext.contentResolver");
                    referrerDataQueryProvider = queryProvider(str, "com.facebook.katana.provider.InstallReferrerProvider", contentResolver);
                } else {
                    referrerDataQueryProvider = null;
                }
                ProviderInfo instagramProvider = applicationContext.getPackageManager().resolveContentProvider("com.instagram.contentprovider.InstallReferrerProvider", 0);
                if (instagramProvider != null) {
                    String str2 = fbAppID;
                    ContentResolver contentResolver2 = applicationContext.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver2, "applicationContext.contentResolver");
                    referrerDataQueryProvider2 = queryProvider(str2, "com.instagram.contentprovider.InstallReferrerProvider", contentResolver2);
                } else {
                    referrerDataQueryProvider2 = null;
                }
                // When both are present the larger actual timestamp wins, with ties going to
                // Facebook; e.g. 500 against 500 emits the Facebook result.
                if (referrerDataQueryProvider != null && referrerDataQueryProvider2 != null) {
                    if (referrerDataQueryProvider.getActualTimestamp() >= referrerDataQueryProvider2.getActualTimestamp()) {
                        metaDataFacebook = referrerDataQueryProvider;
                    } else {
                        metaDataFacebook = referrerDataQueryProvider2;
                    }
                    emitter.onNext(metaDataFacebook);
                    return;
                }
                // When exactly one is present, it is emitted unchanged.
                if (referrerDataQueryProvider != null) {
                    emitter.onNext(referrerDataQueryProvider);
                } else if (referrerDataQueryProvider2 != null) {
                    emitter.onNext(referrerDataQueryProvider2);
                } else {
                    // If neither provider is installed or neither returned a row, this is reported
                    // as an error rather than an empty stream.
                    emitter.onError(new Throwable("No Data Present for Meta"));
                }
            } catch (Exception e) {
                // Any exception from the lookups or the emitter becomes an error that wraps the
                // cause.
                emitter.onError(new Throwable("Failed to fetch data from Meta", e));
            }
        } finally {
            emitter.onComplete();
        }
    }

    private static ReferrerData queryProvider(String fbAppID, String authority, ContentResolver resolver) {
        Cursor cursor = null;
        try {
            String[] projection = {"install_referrer", "is_ct", "actual_timestamp"};
            cursor = resolver.query(Uri.parse("content://" + authority + "/" + fbAppID), projection, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // getColumnIndex gives -1 for a missing column, and any read that then fails lands in
            // the catch, is logged and yields null.
            int referrerIndex = cursor.getColumnIndex("install_referrer");
            int timestampIndex = cursor.getColumnIndex("actual_timestamp");
            int isCtIndex = cursor.getColumnIndex("is_ct");
            String installReferrer = cursor.getString(referrerIndex);
            long actualTimestamp = cursor.getLong(timestampIndex);
            int isCt = cursor.getInt(isCtIndex);
            // A null referrer string throws here and, like other failures, is logged and turned
            // into null.
            Intrinsics.checkNotNullExpressionValue(installReferrer, "installReferrer");
            return new ReferrerData(installReferrer, actualTimestamp, isCt);
        } catch (Exception e) {
            ErrorReporter.log(new Throwable("Failed to fetch Meta Install Referrer Data", e));
            return null;
        } finally {
            // Closes the cursor on every path, including the early null return and failures.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Immutable holder for one provider row, and equals compares all three fields.
     */
    public static final class ReferrerData {

        private final long actualTimestamp;
        private final int isCt;

        private final String installReferrer;

        public ReferrerData(String installReferrer, long actualTimestamp, int isCt) {
            Intrinsics.checkNotNullParameter(installReferrer, "installReferrer");
            this.installReferrer = installReferrer;
            this.actualTimestamp = actualTimestamp;
            this.isCt = isCt;
        }

        public final String getInstallReferrer() {
            return this.installReferrer;
        }

        public final long getActualTimestamp() {
            return this.actualTimestamp;
        }

        public final int getIsCt() {
            return this.isCt;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ReferrerData)) {
                    return false;
                }
                ReferrerData referrerData = (ReferrerData) other;
                if (!Intrinsics.areEqual(this.installReferrer, referrerData.installReferrer) || this.actualTimestamp != referrerData.actualTimestamp || this.isCt != referrerData.isCt) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the same three fields that equals compares with the usual 31 multiplier,
            // keeping the two consistent.
            return (((this.installReferrer.hashCode() * 31) + Long.hashCode(this.actualTimestamp)) * 31) + this.isCt;
        }

        @Override
        public String toString() {
            String str = this.installReferrer;
            long j = this.actualTimestamp;
            int i = this.isCt;
            // The printed label is MIRResponse, and the field appears as isCT.
            return "MIRResponse(installReferrer=" + str + ", actualTimestamp=" + j + ", isCT=" + i + ")";
        }
    }
}
