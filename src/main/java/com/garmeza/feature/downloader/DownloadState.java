/*
 * Five download states; their ordinals follow this declaration order, with START first.
 */
package com.garmeza.feature.downloader;

/**
 * The states a file download reports to its listener (o.DownloadManager switches on them).
 */
public enum DownloadState {
    START,
    PROGRESS,
    COMPLETE,
    CANCEL,
    ERROR
}
