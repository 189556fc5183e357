/*
 * Opens a file for buffered reading. When the primary path does not exist, the fallback path is
 * opened in its place. The resulting stream is wrapped by this FilterInputStream.
 */
package app.prefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStream;

public class BufferedFileInput extends FilterInputStream {
    // Falls back to the ".bak" copy (or the given fallback path) when the file is missing
    public static InputStream openFile(String path, String fallbackPath) throws FileNotFoundException {
        File file = new File(path);
        if (!file.exists()) {
            if (fallbackPath == null) {
                // With no fallback given, ".bak" is appended to the absolute path, so "prefs"
                // under "/data" becomes "/data/prefs.bak".
                fallbackPath = String.valueOf(file.getAbsolutePath()).concat(".bak");
            }
            file = new File(fallbackPath);
        }
        // The fallback file is not checked for existence, so if it is also missing,
        // FileInputStream throws FileNotFoundException.
        return new BufferedInputStream(new FileInputStream(file));
    }

    public BufferedFileInput(String path, String fallbackPath) throws FileNotFoundException {
        super(openFile(path, fallbackPath));
    }

    public BufferedFileInput(File file) throws FileNotFoundException {
        // A File argument always uses the default ".bak" fallback.
        this(file.getAbsolutePath(), null);
    }
}
