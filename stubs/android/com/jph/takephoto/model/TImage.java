// Stand-in for TakePhoto (com.jph.takephoto, not served): one picked picture (its file; never compressed here).
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    private TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public static TImage of(String path) {
        return new TImage(path);
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}
