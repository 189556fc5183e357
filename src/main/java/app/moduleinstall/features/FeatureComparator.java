/*
 * Orders Feature objects by name, then by version, through one shared comparator instance created
 * when the class loads.
 */
package app.moduleinstall.features;

import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Comparator;

public final class FeatureComparator implements Comparator {
    /**
     * Instance of the FeatureComparator for compare() calls.
     */
    public static final FeatureComparator INSTANCE;

    @Override
    public final int compare(Object o1, Object o2) {
        Feature feature = (Feature) o1;
        Feature other = (Feature) o2;
        Parcelable.Creator<ApiFeatureRequest> creator = ApiFeatureRequest.CREATOR;
        // Names decide first: "b" v1 sorts after "a" v9 whatever the versions.
        if (!feature.getName().equals(other.getName())) {
            return feature.getName().compareTo(other.getName());
        }
        // With equal names, versions compare numerically, so "a" v2 sorts before "a" v5.
        return Long.compare(feature.getVersion(), other.getVersion());
    }

    static {
        FeatureComparator featureComparator = new FeatureComparator();
        INSTANCE = featureComparator;
    }
}
