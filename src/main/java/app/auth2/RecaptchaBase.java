package app.auth2;

/**
 * Empty abstract base that declares no members.
 */
public abstract class RecaptchaBase {}
