package com.sky.sea.util;

import com.jalvilia.util.CacheUtilKt;

import java.io.File;

/**
 * The other version's cache measure: a file's or folder's size in bytes, and its text as the app's
 * cache row shows it.
 */
public final class CacheSizeUtil {

    private CacheSizeUtil() {
    }

    /** The bytes of the file, or of all files under the folder; 0 for a path that does not exist. */
    public static long getFileSize(String path) {
        return size(new File(path));
    }

    private static long size(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long sum = 0;
        for (File child : children) {
            sum += size(child);
        }
        return sum;
    }

    /** For example 1536 gives "1.50KB". */
    public static String formatSize(long size) {
        return CacheUtilKt.getFormateSize(size);
    }
}
