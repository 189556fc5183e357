/*
 * Gives a ClientConfig an identity made of its name and location. Subclasses supply both values.
 * Child preference nodes are reached through the registry's root node, keyed first by this
 * config's name and then by the requested child name.
 */
package app.prefs;

import scope.ClientConfig;

import org.greenrobot.eclipse.core.runtime.preferences.IEclipsePreferences;

import paths.ChapterCache;

public abstract class AbstractLocationRef implements ClientConfig {
    @Override // scope.ClientConfig
    public abstract ChapterCache getLocation();

    @Override // scope.ClientConfig
    public abstract String getName();

    @Override
    public int hashCode() {
        // The hash uses only the name, which agrees with equals because equal configs always share
        // a name.
        return getName().hashCode();
    }

    @Override // scope.ClientConfig
    public IEclipsePreferences getChildNode(String name) {
        // A null name returns null without consulting the registry.
        if (name == null) {
            okio.llliI_2.IL1Iii();
            return null;
        }
        return (IEclipsePreferences) PreferenceRegistry.getInstance().getRootNode().IL1Iii(getName()).IL1Iii(name);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any ClientConfig with the same name qualifies, not just subclasses of this class. The
        // locations are then compared, and two null locations count as equal.
        if ((object instanceof ClientConfig) && getName().equals(((ClientConfig) object).getName())) {
            ChapterCache location = getLocation();
            ChapterCache location2 = ((ClientConfig) object).getLocation();
            if (location == null) {
                return location2 == null;
            }
            return location.equals(location2);
        }
        return false;
    }
}
