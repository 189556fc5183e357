package app.util3;

/**
 * Declares no members, so subclasses supply all state and behavior.
 */
public abstract class ValueHolder {
}
