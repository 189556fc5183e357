package app.crashlytics;

import androidx.annotation.NonNull;

import session.ClientConfig;

/** A Firebase Crashlytics Native Component. */
public interface NativeBridge {

  /**
   * Opens a native session.
   *
   * @param nativeSessionId the native session id
   * @param sessionId the Crashlytics session id referring to this session
   * @param sessionStartTime the start time of the session
   * @param sessionData data of the session
   */
  void openSession(
      @NonNull String nativeSessionId,
      @NonNull String sessionId,
      long sessionStartTime,
      @NonNull ClientConfig sessionData);

  /**
   * Gets the SessionFiles for the provided nativeSessionId.
   *
   * @param nativeSessionId the native session id
   * @return an object containing the SessionFiles for the session corresponding to an id
   */
  @NonNull
  SessionFiles getSessionFiles(@NonNull String nativeSessionId);

  /**
   * Gets the existence of any stored crash data with the given session id.
   *
   * @return true if there is crash data for the given session id
   */
  boolean hasCrashDataForSession(@NonNull String nativeSessionId);

  /* Returns true if there is any native crash data. */
  boolean hasCrashData();
}
