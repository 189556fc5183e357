/*
 * Emptiness checks that treat a null map as empty.
 */
package ads.request;

import java.util.Map;

public abstract class MapUtils {

    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }

    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }
}
