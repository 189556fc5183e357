/*
 * A Transport node whose location comes from the static sharedLocation combined with the bundle
 * name in path segment 1. Before parsing its path, each new node calls loadPaths, which adds the
 * children computed from sharedLocation. The static initialized flag means the children are added
 * only once across all instances. getNode steps from this node once for each segment past the
 * second and caches the result. Registration is recorded by node name in a static set that every
 * instance shares.
 */
package app.prefs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eclipse.core.runtime.preferences.IEclipsePreferences;

import paths.ChapterCache;

public class StoredPathNode extends Transport {
    static {
        // The result is discarded. As shown, getGestureTracker returns null.
        TrackerRegistry.getInstance().getGestureTracker();
    }

    public static Set<String> storedNames = Collections.synchronizedSet(new HashSet<>());
    public static ChapterCache sharedLocation = null;
    /**
     * Static, so after any non-root node runs loadPaths, no other instance loads children again.
     */
    public static boolean initialized = false;
    public String bundleName;
    public ChapterCache location;
    public IEclipsePreferences preferencesNode;
    public int segmentCount;

    public StoredPathNode() {
        this(null, null);
    }

    public StoredPathNode(Transport parent, String instanceKey) {
        super(parent, instanceKey);
        ChapterCache shared;
        // This runs before the segment fields are set.
        loadPaths();
        int count = Transport.getSegmentCount(absolutePath());
        this.segmentCount = count;
        if (count < 2) {
            return;
        }
        String name = Transport.getSegment(absolutePath(), 1);
        this.bundleName = name;
        // location stays null when there is no bundle name or when sharedLocation is not set.
        if (name == null || (shared = sharedLocation) == null) {
            return;
        }
        this.location = computeLocation(shared, name);
    }

    @Override // app.prefs.Transport
    public Transport createChild(Transport parent, String childName, Object context) {
        return new StoredPathNode(parent, childName);
    }

    @Override // app.prefs.Transport
    public IEclipsePreferences getNode() {
        Transport node;
        if (this.preferencesNode == null) {
            if (this.bundleName == null) {
                return null;
            }
            node = this;
            // For a segmentCount of 4, this steps twice starting from this node.
            for (int i = 2; i < this.segmentCount; i++) {
                node = (Transport) node.l丨Li1LL();
            }
            this.preferencesNode = node;
        }
        return this.preferencesNode;
    }

    @Override // app.prefs.Transport
    public boolean isRegistered(IEclipsePreferences node) {
        return storedNames.contains(node.name());
    }

    // Adds the children stored under the shared location once
    public void loadPaths() {
        ChapterCache shared;
        if (initialized) {
            return;
        }
        // A root node returns here without setting initialized, so it does not use up the one-time
        // load.
        if (parent == null) {
            return;
        }
        try {
            synchronized (this) {
                shared = sharedLocation;
                // If sharedLocation is still null, no children are added, yet initialized still
                // becomes true. Setting sharedLocation later will not trigger a load.
                if (shared != null) {
                    for (String path : computeChildren(shared)) {
                        addChild(path, null);
                    }
                }
            }
        } finally {
            // This is set even when computeChildren or addChild throws, so a failed load is never
            // retried.
            initialized = true;
        }
    }

    @Override // app.prefs.Transport
    public ChapterCache getLocation() {
        return this.location;
    }

    @Override // app.prefs.Transport
    public void markRegistered() {
        storedNames.add(name());
    }
}
