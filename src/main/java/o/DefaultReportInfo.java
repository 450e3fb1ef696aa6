/*
 * An immutable holder for a Crashlytics report, its session id and its file. Each getter returns
 * exactly what the constructor received, and because the class is package-private only this
 * package can create one.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

/**
 * The value ReportInfo.create returns: the report, its session id and its file, as given.
 */
final class DefaultReportInfo extends ReportInfo {
    private final CrashlyticsReport report;
    private final String sessionId;
    private final File file;

    /**
     * No argument is checked, so a null is stored and later returned as it is.
     */
    DefaultReportInfo(CrashlyticsReport report, String sessionId, File file) {
        this.report = report;
        this.sessionId = sessionId;
        this.file = file;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public CrashlyticsReport getReport() {
        return report;
    }

    @Override
    public File getFile() {
        return file;
    }
}
