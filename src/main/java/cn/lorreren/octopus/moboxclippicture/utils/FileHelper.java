/*
 * Static helpers used when writing a file: resolve a path, make sure the file and its folders
 * exist, close streams quietly, and pick a storage root.
 */
package cn.lorreren.octopus.moboxclippicture.utils;

import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * File helpers for saving the captured picture.
 */
public class FileHelper {

    /**
     * null for a null or blank path.
     */
    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().length() == 0 ? null : new File(filePath);
    }

    /**
     * true when the file exists or was created (with its folders); false for a folder in its place.
     */
    public static boolean createOrExistsFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing folder at the path gives false and is left as it is.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // Missing parent folders are created first. If that fails, nothing is created.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile also returns false if the file appeared in the meantime.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Nulls are skipped and close failures ignored, so this can run in a finally block on streams
     * that may never have opened.
     */
    public static void closeIO(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * This is also false when the path does not exist.
     */
    public static boolean canWrite(String dirPath) {
        return new File(dirPath).canWrite();
    }

    /**
     * The shared storage when it is mounted, otherwise the data folder.
     */
    public static String getRootPath() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return Environment.getDataDirectory().getAbsolutePath();
    }
}
