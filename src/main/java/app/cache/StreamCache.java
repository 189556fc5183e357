/*
 * Caches file and content-URI streams under their path or URI string, so a repeat open rewinds the
 * same PictureBuilder instead of opening the source again. It also lends byte arrays from a shared
 * ArrayPool. cacheKeys, locked on itself, records the keys whose streams clear() closes.
 */
package app.cache;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

//流缓存，以减少读取的次数
public class StreamCache {

    public final ConcurrentHashMap<String, PictureBuilder> streams = new ConcurrentHashMap<>();
    public final HashSet<String> cacheKeys = new HashSet<>();
    public final ArrayPool pool = new ArrayPool(1024 * 1024 * 4);
    public static StreamCache instance;
    /**
     * Creates the shared instance on first call; the second null check inside the lock stops two
     * racing threads from both creating one.
     */
    public static StreamCache getInstance() {
        if (instance == null) {
            synchronized (StreamCache.class) {
                if (instance == null) {
                    instance = new StreamCache();
                }
            }
        }
        return instance;
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // instanceof is false for null, so a null argument is skipped; any error thrown by
            // close is swallowed.
            if (closeable instanceof Closeable)
                closeable.close();
        } catch (Exception ignored) {}
    }

    public byte[] getBytes(int size) {
        return pool.decrementSize(size, byte[].class);
    }

    public void putBytes(byte[] bytes) { pool.put(bytes); }

    public void clear() {
        // Closes and removes each stream recorded in cacheKeys, then empties the key set and the
        // array pool.
        synchronized (cacheKeys) {
            for (String key: cacheKeys) {
                closeQuietly(streams.get(key));
                streams.remove(key);
            }
            cacheKeys.clear();
        }
        pool.clearAll();
    }

    public InputStream openUriStream(ContentResolver contentResolver, Uri uri) {
        try {
            PictureBuilder inputStream = streams.get(uri.toString());
            if (inputStream != null) {
                inputStream.reset();
                return inputStream;
            } else {
                return cacheUriStream(contentResolver, uri);
            }
        } catch (Exception e) {
            // If reset fails, an uncached stream is opened directly; only if that also fails is a
            // new cached stream tried, which may return null.
            try {
                return contentResolver.openInputStream(uri);
            } catch (Exception e1) {
                e1.printStackTrace();
                return cacheUriStream(contentResolver, uri);
            }
        }
    }

    public InputStream openFileStream(String filePath) {
        try {
            PictureBuilder inputStream = streams.get(filePath);
            if (inputStream != null) {
                inputStream.reset();
                return inputStream;
            } else {
                return cacheFileStream(filePath);
            }
        } catch (Exception e) {
            // The failing stream is closed, then replaced in the map by a freshly cached one.
            closeQuietly(streams.get(filePath));
            return cacheFileStream(filePath);
        }
    }

    public final PictureBuilder cacheUriStream(ContentResolver contentResolver, Uri uri) {
        PictureBuilder bufferedInputStream = null;
        try {
            bufferedInputStream = new PictureBuilder(contentResolver.openInputStream(uri));
            // available() sets how many bytes may be read before the mark is lost; if it reports 0
            // or less, 8388608 (8 MiB) is used instead.
            int markLimit = bufferedInputStream.available();
            if (markLimit <= 0) {
                markLimit = 1024 * 1024 * 8;
            }
            bufferedInputStream.mark(markLimit);
            streams.put(uri.toString(), bufferedInputStream);
            synchronized (cacheKeys) {
                cacheKeys.add(uri.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null if opening threw; if a later step threw, the stream is returned but not
        // cached.
        return bufferedInputStream;
    }

    public final PictureBuilder cacheFileStream(String filePath) {
        PictureBuilder inputStream = null;
        try {
            inputStream = new PictureBuilder(new FileInputStream(filePath));
            int markLimit = inputStream.available();
            if (markLimit <= 0) {
                markLimit = 1024 * 1024 * 8;
            }
            inputStream.mark(markLimit);
            streams.put(filePath, inputStream);
            synchronized (cacheKeys) {
                cacheKeys.add(filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inputStream;
    }
}
