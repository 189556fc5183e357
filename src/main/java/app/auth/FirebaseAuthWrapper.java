/*
 * Subclasses FirebaseAuth only to expose a public constructor, which passes the app, the two
 * ILil_2 providers, the four executors and the scheduled executor to the superclass in the same
 * order, adding no state or behaviour.
 */
package app.auth;

import com.google.firebase.FirebaseApp;
import u4e28Lu4e28.ILil_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class FirebaseAuthWrapper extends com.google.firebase.auth.FirebaseAuth {
  public FirebaseAuthWrapper(FirebaseApp firebaseApp, ILil_2 provider,
                             ILil_2 provider2, Executor executor,
                             Executor executor2,
                             Executor executor3, ScheduledExecutorService scheduledExecutorService,
                             Executor executor4) {
    super(firebaseApp, provider, provider2, executor, executor2, executor3,
        scheduledExecutorService, executor4);
  }
}
