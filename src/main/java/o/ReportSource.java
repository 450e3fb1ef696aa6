/*
 * Describes one Crashlytics report file: its type, its file name and a stream of its contents.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

interface ReportSource {
    CrashlyticsReport.FilesPayload.File getReportFileType();

    String getFileName();

    InputStream openStream();
}
