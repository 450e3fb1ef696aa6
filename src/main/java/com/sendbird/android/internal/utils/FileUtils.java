/*
 * Reads an entire file into one String, decoding it as UTF-8.
 */
package com.sendbird.android.internal.utils;

import kotlin.io.FilesKt;
import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public static final String readAsString(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Loads the whole file into memory; I/O errors propagate to the caller.
        return FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }
}
