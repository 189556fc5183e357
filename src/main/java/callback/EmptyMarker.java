/*
 * Interface with no methods; implementing it only adds a type.
 */
package callback;

public interface EmptyMarker {}
