/*
 * Sorts DetectedActivity objects so the highest LIlLi() comes first, and breaks ties by the lower
 * 丨IillIi(); null arguments are rejected.
 */
package activity.sort;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.DetectedActivity;

import java.util.Comparator;

public final class DetectedActivityComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        DetectedActivity detectedActivity = (DetectedActivity) obj;
        DetectedActivity detectedActivity2 = (DetectedActivity) obj2;
        Preconditions.checkNotNull(detectedActivity);
        Preconditions.checkNotNull(detectedActivity2);
        // First key is ordered descending, second key ascending.
        Integer valueOf = Integer.valueOf(detectedActivity2.LIlLi());
        int compareTo = valueOf.compareTo(Integer.valueOf(detectedActivity.LIlLi()));
        // The second key is reached only when the first keys are equal.
        return compareTo == 0 ? Integer.valueOf(detectedActivity.丨IillIi()).compareTo(Integer.valueOf(detectedActivity2.丨IillIi())) : compareTo;
    }
}
