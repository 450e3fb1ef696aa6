/*
 * Immutable value object that describes one file download: context, source URL, target folder and
 * file name, file type, a cancellable flag and an optional message. The constructor rejects null
 * for the five object fields except message, which may be null. equals, hashCode and toString all
 * cover the same seven fields in the same order. Two requests are therefore equal only when every
 * field matches, including the Context compared by its equals.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.garmeza.feature.downloader.FileType;

public final class DownloadRequest {
    private final Context context;
    private final String url;
    private final String folderName;
    private final String fileName;
    private final FileType fileType;
    private final boolean isCancellable;
    private final String message;

    public DownloadRequest(Context context, String url, String folderName, String fileName, FileType fileType, boolean isCancellable, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.context = context;
        this.url = url;
        this.folderName = folderName;
        this.fileName = fileName;
        this.fileType = fileType;
        this.isCancellable = isCancellable;
        this.message = message;
    }

    public final Context getContext() {
        return this.context;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getFolderName() {
        return this.folderName;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final FileType getFileType() {
        return this.fileType;
    }

    public final boolean isCancellable() {
        return this.isCancellable;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadRequest)) {
            return false;
        }
        DownloadRequest downloadRequest = (DownloadRequest) obj;
        // Contexts are compared by equals, so otherwise identical requests made from different
        // contexts are not equal.
        if (!Intrinsics.areEqual(this.context, downloadRequest.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, downloadRequest.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, downloadRequest.folderName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, downloadRequest.fileName)) {
            return false;
        }
        // FileType is compared by identity, which matches enum-style constants.
        if (this.fileType != downloadRequest.fileType) {
            return false;
        }
        if (this.isCancellable != downloadRequest.isCancellable) {
            return false;
        }
        return Intrinsics.areEqual(this.message, downloadRequest.message);
    }

    @Override
    public int hashCode() {
        // Each non-null field is folded in with the usual multiply-by-31 chaining, in the same
        // order equals checks them. Equal requests therefore hash alike.
        int hashCode = ((((((((this.context.hashCode() * 31) + this.url.hashCode()) * 31) + this.folderName.hashCode()) * 31) + this.fileName.hashCode()) * 31) + this.fileType.hashCode()) * 31;
        boolean cancellable = this.isCancellable;
        // The assignment leaves the value unchanged. The flag contributes 1 when true and 0 when
        // false.
        if (cancellable) {
            cancellable = true;
        }
        // For example, a cancellable request adds 1 to the running hash before it is multiplied by
        // 31 once more for the message.
        int result = (hashCode + (cancellable ? 1 : 0)) * 31;
        String message = this.message;
        // A null message contributes 0. This agrees with areEqual treating two null messages as
        // equal.
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public String toString() {
        Context context = this.context;
        String url = this.url;
        String folderName = this.folderName;
        String fileName = this.fileName;
        FileType fileType = this.fileType;
        boolean cancellable = this.isCancellable;
        String message = this.message;
        // The context is printed through its own toString.
        return "DownloadRequest(context=" + context + ", url=" + url + ", folderName=" + folderName + ", fileName=" + fileName + ", fileType=" + fileType + ", isCancellable=" + cancellable + ", message=" + message + ")";
    }
}
