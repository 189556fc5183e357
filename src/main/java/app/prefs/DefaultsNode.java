/*
 * Provides Transport nodes for paths whose first segment is "bundle_defaults". The second segment
 * becomes defaultsName. The constructor splits the node's absolute path into segments. getNode
 * then steps from this node once for each segment past the second and caches the node it reaches.
 * Registration is recorded by node name in a static set that every instance shares. applyDefaults
 * resolves the path's child name under the registry root's "default" node.
 */
package app.prefs;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eclipse.core.runtime.preferences.IEclipsePreferences;

import paths.ChapterCache;
import paths.SegmentPath;

public class DefaultsNode extends Transport {
    public IEclipsePreferences cachedNode;
    public String defaultsName;
    public int segmentCount;
    /**
     * Shared by all instances and wrapped as synchronized, so add and contains calls from
     * different threads are each atomic.
     */
    public static Set<String> registeredNames = Collections.synchronizedSet(new HashSet<>());

    public DefaultsNode() {
        this(null, null);
    }

    public DefaultsNode(Transport parent, String instanceKey) {
        super(parent, instanceKey);
        ChapterCache config = new SegmentPath(absolutePath());
        int count = config.segmentCount();
        this.segmentCount = count;
        // A path with fewer than two segments leaves defaultsName null, so getNode returns null
        // for that node.
        if (count < 2) {
            return;
        }
        // For example, segments "bundle_defaults", "x", "y" give a defaultsName of "x" and a
        // segmentCount of 3.
        if ("bundle_defaults".equals(config.segment(0))) {
            this.defaultsName = config.segment(1);
        }
    }

    @Override // app.prefs.Transport
    public Transport createChild(Transport parent, String childName, Object context) {
        return new DefaultsNode(parent, childName);
    }

    @Override // app.prefs.Transport
    public IEclipsePreferences getNode() {
        if (this.cachedNode == null) {
            if (this.defaultsName == null) {
                return null;
            }
            IEclipsePreferences node = this;
            // With a segmentCount of 3, the loop runs once. With a count of 2, it does not run and
            // the node is this node.
            for (int i = 2; i < this.segmentCount; i++) {
                node = (IEclipsePreferences) node.l丨Li1LL();
            }
            // Only a non-null defaultsName reaches the cache, and once cached the node is never
            // recomputed.
            this.cachedNode = node;
        }
        return this.cachedNode;
    }

    @Override // app.prefs.Transport
    public boolean isRegistered(IEclipsePreferences node) {
        // The lookup is by simple name rather than path, so two nodes with the same name share a
        // registration.
        return registeredNames.contains(node.name());
    }

    @Override // app.prefs.Transport
    public void markRegistered() {
        registeredNames.add(name());
    }

    @Override // app.prefs.Transport
    public void applyDefaults() {
        String childName = PathNames.childNameOf(absolutePath());
        if (childName != null) {
            // The result is discarded. The call is made only when childNameOf finds a child name.
            PreferenceRegistry.getInstance().getRootNode().IL1Iii("default").IL1Iii(childName);
        }
    }
}
