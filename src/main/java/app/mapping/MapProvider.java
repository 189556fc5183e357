/*
 * MapFactory that returns a new empty HashMap for every call, ignoring the type argument.
 */
package app.mapping;

import java.util.HashMap;
import java.util.Map;

public class MapProvider implements MapFactory
{
    @Override
    public Map createMap(String type)
    {
        return new HashMap();
    }
}
