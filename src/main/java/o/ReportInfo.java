/*
 * Abstract holder pairing a Crashlytics report with its session id and file; create returns a
 * DefaultReportInfo.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public abstract class ReportInfo {
    public abstract String getSessionId();

    public abstract CrashlyticsReport getReport();

    public abstract File getFile();

    public static ReportInfo create(CrashlyticsReport report, String sessionId, File reportFile) {
        return new DefaultReportInfo(report, sessionId, reportFile);
    }
}
