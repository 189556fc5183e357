package app.crashlytics;

import metadata.PageManager;

import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop;

import component.Deferred;

/**
 * Registers a Remote Config listener for the provided {@link PageManager} once the deferred
 * interop becomes available.
 */
public class RemoteConfigRegistrar {

  public final Deferred deferredProvider;

  public RemoteConfigRegistrar(Deferred deferredInterop) {
    this.deferredProvider = deferredInterop;
  }

  /**
   * Registers the listener when the interop becomes available. If no {@link PageManager} is given,
   * a warning is logged instead.
   */
  public void registerRemoteConfigListener(PageManager pageManager) {
    // A null page manager stops here with a warning. Nothing is registered on the deferred in that
    // case.
    if (pageManager == null) {
      CrashlyticsLogger.getInstance()
          .warnMessage("Didn't successfully register with UserMetadata for rollouts listener");
      return;
    }
    CrashlyticsRemoteConfigListener listener =
        new CrashlyticsRemoteConfigListener(pageManager);
    // This callback runs only once the interop is available, so the work below is deferred until
    // then.
    deferredProvider.whenAvailable(
        deferredRemoteConfig -> {
          ((FirebaseRemoteConfigInterop) deferredRemoteConfig.get())
              .registerRolloutsStateSubscriber("firebase", listener);
        });
  }
}
