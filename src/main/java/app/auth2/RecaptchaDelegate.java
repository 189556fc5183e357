package app.auth2;

/**
 * Marker type that adds nothing to BaseDelegate.
 */
public interface RecaptchaDelegate extends BaseDelegate {}
