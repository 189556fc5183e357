package filesystem;

import android.content.Context;

import java.io.File;

/**
 * The other version's file helper; only the members its callers use.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    /** The file's bytes in Base64 (no line breaks), or "" when it cannot be read. */
    public static String encodeBase64(String path) {
        try {
            byte[] bytes = java.nio.file.Files.readAllBytes(new File(path).toPath());
            return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
        } catch (java.io.IOException | RuntimeException e) {
            return "";
        }
    }

    public static String getCacheDir(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /** Makes the folders CacheConstants names; one that cannot be made is left out. */
    public static void createDirs() {
        String[] dirs = {CacheConstants.firstDir, CacheConstants.sharemoneyDir, CacheConstants.downloadDir,
                CacheConstants.tempDir, CacheConstants.dataTempDir, CacheConstants.uploadDir};
        for (String dir : dirs) {
            if (dir != null) {
                new File(dir).mkdirs();
            }
        }
    }

    /** Deletes the file, or the folder with all it holds; a path that does not exist is left alone. */
    public static void delete(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
