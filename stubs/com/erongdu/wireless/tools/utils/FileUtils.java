// Stand-in for the vendor's in-house library com.erongdu.wireless (not public): file-system helpers.
package com.erongdu.wireless.tools.utils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static void createDir(String path) {
        new File(path).mkdirs();
    }

    /** Deletes everything inside dir and keeps dir itself. */
    public static void clearDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            clearDir(file);
            file.delete();
        }
    }
}
