/*
 * Empty abstract base class with no fields or methods declared.
 */
package hsdp.prewarm;

public abstract class EventBusHelper {
}
