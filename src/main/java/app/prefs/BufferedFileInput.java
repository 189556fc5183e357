package app.prefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InputStream;

public class BufferedFileInput extends FilterInputStream {
    // Falls back to the ".bak" copy (or the given fallback path) when the file is missing
    public static InputStream openFile(String str, String str2) throws FileNotFoundException {
        File file = new File(str);
        if (!file.exists()) {
            if (str2 == null) {
                // The default fallback sits beside the original file's absolute path, e.g.
                // "/data/p.prefs" becomes "/data/p.prefs.bak".
                str2 = String.valueOf(file.getAbsolutePath()).concat(".bak");
            }
            // The fallback's existence is not checked; if it is missing too, FileInputStream
            // throws FileNotFoundException.
            file = new File(str2);
        }
        return new BufferedInputStream(new FileInputStream(file));
    }

    public BufferedFileInput(String str, String str2) throws FileNotFoundException {
        super(openFile(str, str2));
    }

    /**
     * Always uses the default ".bak" fallback.
     */
    public BufferedFileInput(File file) throws FileNotFoundException {
        this(file.getAbsolutePath(), null);
    }
}
