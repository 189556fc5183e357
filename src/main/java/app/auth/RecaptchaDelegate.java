package app.auth;

/**
 * Marker type that adds nothing to BaseDelegate.
 */
public interface RecaptchaDelegate extends BaseDelegate {}
