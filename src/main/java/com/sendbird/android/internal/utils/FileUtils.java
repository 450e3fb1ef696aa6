package com.sendbird.android.internal.utils;

import java.io.File;

import runtime.Checks;
import runtime.FileText;

public final class FileUtils {
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * Reads the whole file into memory in one string using the default charset.
     */
    public static final String readAsString(File file) {
        Checks.checkParameterNotNull(file, "<this>");
        return FileText.readText(file, null, 1);
    }
}
