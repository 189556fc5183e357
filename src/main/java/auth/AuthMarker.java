/*
 * Abstract class with no members; it can serve only as a supertype.
 */
package auth;

public abstract class AuthMarker {
}
