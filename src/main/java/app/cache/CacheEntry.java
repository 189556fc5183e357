/*
 * Bundles a name, a scale, enabled and compressed flags, a file, a path and a metadata map, which
 * the constructor sets and plain getters read back. Every field is public and non-final, so any
 * holder can reassign one, and the getter then returns the new value.
 */
package app.cache;

import java.io.File;
import java.util.Map;

public class CacheEntry {
    public String name;
    public boolean enabled;
    public float scale;
    public boolean compressed;
    public File file;
    public String path;
    public Map metadata;

    /**
     * The second argument is stored as metadata. Nothing is checked or copied, so nulls are kept
     * and the map stays shared with the caller.
     */
    public CacheEntry(String name, Map attributes, boolean enabled, float scale, boolean compressed,
                      File file, String path) {
        this.name = name;
        this.metadata = attributes;
        this.enabled = enabled;
        this.scale = scale;
        this.compressed = compressed;
        this.file = file;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public File getFile() {
        return file;
    }

    public Map getMetadata() {
        return metadata;
    }

    public String getName() {
        return name;
    }

    public float getScale() {
        return scale;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
