/*
 * Contract for sending a byte payload and reporting the outcome as an UploadStatus.
 */
package o;

import com.datadog.android.core.internal.net.UploadStatus;

public interface Uploader {
    UploadStatus upload(byte[] data);
}
