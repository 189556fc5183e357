/*
 * Abstract subclass of AuthModelBase that adds nothing beyond providerId.
 */
package auth;

public abstract class AuthResponseBase extends AuthModelBase {
}
