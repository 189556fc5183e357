/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.cloudmessage;

public abstract class AbstractTaskRequest {
}
