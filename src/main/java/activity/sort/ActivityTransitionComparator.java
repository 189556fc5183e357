/*
 * Sorts ActivityTransition objects by LIlLi() ascending, then by 丨IillIi() ascending when the
 * first keys tie.
 */
package activity.sort;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.ActivityTransition;

import java.util.Comparator;

public final class ActivityTransitionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        ActivityTransition activityTransition = (ActivityTransition) obj;
        ActivityTransition activityTransition2 = (ActivityTransition) obj2;
        // A null argument makes checkNotNull throw a NullPointerException, and an argument that is
        // not an ActivityTransition fails the cast above.
        Preconditions.checkNotNull(activityTransition);
        Preconditions.checkNotNull(activityTransition2);
        int compare = Integer.compare(activityTransition.LIlLi(), activityTransition2.LIlLi());
        if (compare != 0) {
            return compare;
        }
        // Integer.compare avoids the overflow that subtraction could cause; for example, LIlLi
        // tied at 3 and 丨IillIi 0 versus 1 gives -1.
        return Integer.compare(activityTransition.丨IillIi(), activityTransition2.丨IillIi());
    }
}
