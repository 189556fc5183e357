/*
 * Keeps the app's folder paths in static fields that any code reads. Building an instance
 * overwrites all nine that the constructor takes, so the constructor works as a one-time setter
 * and not as a value to keep.
 */
package filesystem;

import android.os.Environment;

/**
 * The other version's folders: set once by MainApplication.initFileSystem. Paths under "/sharemoney"
 * are on the shared storage.
 */
public class CacheConstants {

    public static String firstDir;
    public static String sharemoneyDir;
    public static String downloadDir;
    public static String tempDir;
    public static String dataTempDir;
    public static String audioPath;
    public static String uploadDir;
    public static String campaignPath;
    public static String campaignAppPath;
    public static String cacheDir;
    public static boolean firstStartUp;

    public CacheConstants(String first, String sharemoney, String download, String temp, String dataTemp,
                          String audio, String upload, String campaign, String campaignApp) {
        // The storage root is joined with no separator added, so the arguments need a leading "/".
        // With root R and download "/a/dl", downloadDir is R + "/a/dl". Only sharemoney, download,
        // temp and upload get this prefix; the other paths are stored as passed.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        firstDir = first;
        sharemoneyDir = root + sharemoney;
        downloadDir = root + download;
        tempDir = root + temp;
        dataTempDir = dataTemp;
        audioPath = audio;
        uploadDir = root + upload;
        campaignPath = campaign;
        campaignAppPath = campaignApp;
    }
}
