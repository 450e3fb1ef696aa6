/*
 * Pairs each file type with a MIME type that getMimeType returns; INSTALL, the only constant,
 * carries the Android package type.
 */
package com.garmeza.feature.downloader;

/**
 * What a downloaded file is for; an INSTALL file is an app package handed to the installer.
 */
public enum FileType {
    INSTALL("application/vnd.android.package-archive");

    private final String mimeType;

    FileType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }
}
