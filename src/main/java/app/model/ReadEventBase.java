/*
 * Empty abstract base type with no members.
 */
package app.model;

public abstract class ReadEventBase {
}
