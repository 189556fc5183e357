/*
 * Wraps a deferred native bridge so callers can use it before the bridge exists. The constructor
 * registers a callback that stores the component in deferredComponent, and the query methods read
 * that reference, falling back to empty answers (NO_OP_FILES, false) while it is unset.
 * openSession instead registers its own whenAvailable callback, so the call is handed on to the
 * component rather than answered with a fallback.
 */
package app.crashlytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import component.Deferred;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import session.ClientConfig;

/**
 * A wrapper holding a deferred Crashlytics Native Component.
 */
public final class CrashlyticsNativeComponent implements NativeBridge {

  /**
   * Deferred native component.
   */
  public final Deferred deferredProvider;

  /**
   * Empty implementation of {@link SessionFiles} that is used for NoOp purposes.
   */
  public static final SessionFiles NO_OP_FILES = new NoOpFiles();

  /**
   * The native component, set once it becomes available.
   */
  public final AtomicReference deferredComponent;

  public CrashlyticsNativeComponent(Deferred deferredNativeBridge) {
    this.deferredComponent = new AtomicReference<>(null);
    this.deferredProvider = deferredNativeBridge;

    // The reference filled here serves only the synchronous queries below; openSession goes back
    // to the same Deferred instead.
    deferredNativeBridge.whenAvailable(
        deferred -> {
          CrashlyticsLogger.getInstance().debugMessage("Crashlytics native component now available.");
          deferredComponent.set(deferred.get());
        });
  }

  @Override
  public void openSession(@NonNull String sessionId, @NonNull String sessionId2,
      long sessionStartTime, @NonNull ClientConfig clientConfig) {
    CrashlyticsLogger.getInstance().verboseMessage("Deferring native open session: " + sessionId);
    deferredProvider.whenAvailable(deferred ->
        ((NativeBridge) deferred.get())
            .openSession(sessionId, sessionId2, sessionStartTime, clientConfig));
  }

  @NonNull
  @Override
  public SessionFiles getSessionFiles(@NonNull String sessionId) {

    // Reads the reference once into a local so the null check and the call see the same component
    // even if it is set concurrently.
    NativeBridge bridge = (NativeBridge) deferredComponent.get();
    return bridge == null ? NO_OP_FILES : bridge.getSessionFiles(sessionId);
  }

  @Override
  public boolean hasCrashData() {

    NativeBridge bridge = (NativeBridge) deferredComponent.get();
    // Returns false, not an error, until the component has been stored.
    return bridge != null && bridge.hasCrashData();
  }

  @Override
  public boolean hasCrashDataForSession(@NonNull String sessionId) {
    NativeBridge bridge = (NativeBridge) deferredComponent.get();
    return bridge != null && bridge.hasCrashDataForSession(sessionId);
  }

  /**
   * Empty implementation of {@link SessionFiles} that is used for NoOp purposes.
   */
  public static final class NoOpFiles implements SessionFiles {

    @Override
    public File getSessionDirectory() {
      // Every getter in NoOpFiles returns null, so callers of getSessionFiles must null-check each
      // file.
      return null;
    }

    @Override
    public File getMetadataFile() {
      return null;
    }

    @Override
    public File getSessionFile() {
      return null;
    }

    @Override
    public File getAppMetadataFile() {
      return null;
    }

    @Override
    public File getMinidumpFile() {
      return null;
    }

    @Override
    public File getEventsFile() {
      return null;
    }

    @Nullable
    @Override
    public CrashlyticsReport.IL1Iii_2 getReport() {
      return null;
    }
  }
}
