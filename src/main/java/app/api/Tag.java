/*
 * Marker interface with no members, implemented only for type tagging.
 */
package app.api;

public interface Tag
{
}
