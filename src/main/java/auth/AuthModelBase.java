/*
 * Abstract base exposing a public, mutable providerId field to subclasses.
 */
package auth;

public abstract class AuthModelBase {
    public String providerId;
}
