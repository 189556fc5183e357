package firestore.internal;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

/** Wraps an event listener into an {@code Executor}. */
public class AsyncEventListener<T> implements EventListener<T> {
  public final Executor executor;
  public final EventListener<T> delegate;
  /**
   * Volatile so a mute() on one thread is seen by tasks running on the executor's threads.
   */
  public volatile boolean muted = false;

  public AsyncEventListener(Executor executor, EventListener<T> delegate) {
    this.executor = executor;
    this.delegate = delegate;
  }

  /** Events that have not run yet are dropped from now on. */
  public void mute() {
    muted = true;
  }

  @Override
  public void onEvent(T value, FirebaseFirestoreException error) {
    executor.execute(
        () -> {
          // Checked when the task runs, not when it is queued, so events posted before mute() but
          // not yet run are dropped.
          if (!muted) {
            delegate.onEvent(value, error);
          }
        });
  }
}
