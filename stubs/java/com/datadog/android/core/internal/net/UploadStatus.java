package com.datadog.android.core.internal.net;

/**
 * Stand-in for the Datadog Android SDK's upload outcome (the SDK is not served): only the value the
 * app's uploaders return.
 */
public enum UploadStatus {
    SUCCESS
}
