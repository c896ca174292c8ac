/*
 * Stand-in for the unpublished com.i100c.openlib base library: file helpers for the external
 * storage root and for removing saved files.
 */
package com.i100c.openlib.common.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /** Absolute path of the external storage root. */
    public static String getSDRoot() {
        File root = Environment.getExternalStorageDirectory();
        return root == null ? "" : root.getAbsolutePath();
    }

    /** True when a file or folder exists at path. */
    public static boolean checkFilePathExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /** Deletes the single file at path; folders are left alone. */
    public static boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    /** Deletes whatever is at path: a file, or a folder with everything in it. */
    public static boolean deleteFileWithPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        return file.delete();
    }
}
