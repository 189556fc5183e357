package app.mapping;

import java.util.Map;

/**
 * Makes the map for a given type name (MapProvider implements it).
 */
public interface MapFactory
{
    Map createMap(String type);
}
