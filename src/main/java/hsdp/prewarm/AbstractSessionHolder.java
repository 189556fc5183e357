/*
 * Empty abstract base class that declares no fields or methods.
 */
package hsdp.prewarm;

public abstract class AbstractSessionHolder {
}
