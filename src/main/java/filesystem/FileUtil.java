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
}
