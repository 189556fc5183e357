package app.dispatch;

import org.greenrobot.eventbus.EventBus;

/** Holds a failure together with the bus that reported it and the related objects. */
public final class FailureEvent {

  public final Throwable cause;
  public final EventBus sender;
  public final Object kind;
  public final Object watcher;

  /**
   * Arguments take sender before cause, unlike the field order; no value is checked.
   */
  public FailureEvent(EventBus sender, Throwable cause, Object kind, Object watcher) {
    this.sender = sender;
    this.cause = cause;
    this.kind = kind;
    this.watcher = watcher;
  }
}
