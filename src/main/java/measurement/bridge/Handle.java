/*
 * Declares an empty abstract type, the return type of Payload.getHandle.
 */
package measurement.bridge;

public abstract class Handle {
}
