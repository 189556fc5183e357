/*
 * Abstract subclass of AuthRootBase declaring no members of its own.
 */
package auth;

public abstract class AuthTaskBase extends AuthRootBase {
}
