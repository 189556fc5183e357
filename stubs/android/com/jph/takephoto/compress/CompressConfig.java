// Stand-in for TakePhoto (com.jph.takephoto, not served): the compression limits (kept; no compression is done here).
package com.jph.takephoto.compress;

public class CompressConfig {
    private int maxSize;
    private int maxPixel;

    public static class Builder {
        private final CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
