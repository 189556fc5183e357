/*
 * Video cache settings built through VodConfigBuilder: a cache directory, a maximum cache size and
 * a loader type. The builder starts with the cache directory plus "video_cache", a size of 300 *
 * 1024 * 1024 and loader type 0. Its setters can be chained before build(). The resulting
 * VodConfig is immutable.
 */
package video.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 配置项，使用 {@link VodConfigBuilder} 来构建
 */
public class VodConfig {
    public final String cacheDirPath;
    public final int maxCacheSize;
    public final int loaderType;

    public VodConfig(VodConfigBuilder builder) {
        this.cacheDirPath = VodConfigBuilder.getCacheDirPath(builder);
        this.maxCacheSize = VodConfigBuilder.getMaxCacheSize(builder);
        this.loaderType = VodConfigBuilder.getLoaderType(builder);
    }

    public int getMaxCacheSize() {
        return this.maxCacheSize;
    }

    public String getCacheDirPath() {
        return this.cacheDirPath;
    }

    public int getLoaderType() {
        return this.loaderType;
    }

    @Override
    public String toString() {
        return "VodConfig{cacheDirPath='" + this.cacheDirPath + '\'' + ", maxCacheSize=" + this.maxCacheSize + ", loaderType=" + this.loaderType + '}';
    }

    public static class VodConfigBuilder {
        public final Context context;
        public String cacheDirPath;
        public int maxCacheSize;
        public int loaderType;

        /**
         * Reads the cache directory right away, so the context must be non-null here as well as in
         * build().
         */
        public VodConfigBuilder(Context context) {
            this.context = context;
            this.cacheDirPath = (new File(context.getCacheDir(), "video_cache")).getAbsolutePath();
            // 300 * 1024 * 1024 is 314,572,800, which still fits in an int.
            this.maxCacheSize = 300 * 1024 * 1024;
            this.loaderType = 0;
        }

        public static int getLoaderType(VodConfigBuilder builder) {
            return builder.loaderType;
        }

        public static String getCacheDirPath(VodConfigBuilder builder) {
            return builder.cacheDirPath;
        }

        public static int getMaxCacheSize(VodConfigBuilder builder) {
            return builder.maxCacheSize;
        }

        /**
         * Returns this, so calls can be chained; a null or empty path is accepted here and
         * replaced in build().
         */
        public VodConfigBuilder setCacheDirPath(String cacheDirPath) {
            this.cacheDirPath = cacheDirPath;
            return this;
        }

        /**
         * 构建缓存配置
         * @return 缓存配置对象  VodConfig
         */
        public VodConfig build() {
            // Restores the default directory when cacheDirPath is null or "", for example after
            // setCacheDirPath(""), so the config never gets an empty path.
            if (TextUtils.isEmpty(this.cacheDirPath)) {
                this.cacheDirPath = (new File(this.context.getCacheDir(), "video_cache")).getAbsolutePath();
            }

            return new VodConfig(this);
        }

        /**
         * 设置缓存最大尺寸
         * @param maxCacheSize 缓存最大尺寸
         * @return VodConfigBuilder
         */
        public VodConfigBuilder setMaxCacheSize(int maxCacheSize) {
            // Stored with no range check; zero or negative values pass through unchanged.
            this.maxCacheSize = maxCacheSize;
            return this;
        }
    }
}
