/*
 * An empty abstract class with no declared fields or methods.
 */
package app.auth;

public abstract class RecaptchaBase {}
