/*
 * Uploader that ignores the payload it is given and reports every upload as successful.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

public final class AlwaysSuccessUploader implements Uploader {
    @Override
    public UploadStatus upload(byte[] data) {
        return UploadStatus.SUCCESS;
    }
}
