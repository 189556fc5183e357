/*
 * Sends a status to each registered listener, or queues it in pendingStatuses while no listener is
 * registered. Both lists are static and shared by every caller.
 */
package app.runtime;

import java.util.ArrayList;

import org.greenrobot.eclipse.core.runtime.OperationCanceledException;

import status.BTreeException;
import status.StatusListener;

public abstract class StatusListeners
{
  public StatusListeners() {}
  
  public static ArrayList listeners = new ArrayList(5);
  public static ArrayList pendingStatuses = new ArrayList(5);
  
  public static void dispatchStatus(BTreeException status) {
    StatusListener[] listenersCopy = null;
    // The list is copied under the lock so that listener callbacks run without holding it.
    synchronized (listeners) {
      if (listeners.isEmpty()) {
        // The status is queued while the listeners lock is held and is not sent to anyone now.
        pendingStatuses.add(status);
        return;
      }
      listenersCopy = (StatusListener[])listeners.toArray(new StatusListener[listeners.size()]);
    }
    if (listenersCopy != null) {
      int i = 0; for (int len = listenersCopy.length; i < len; i++) {
        StatusListener listener = listenersCopy[i];
        try {
        	listener.onStatus(status);
        } catch (Exception ex) {
          handleException(ex);
        }
      }
    }
  }
  

  public static void handleException(Throwable ex)
  {
    // OperationCanceledException is dropped silently, while any other throwable prints its stack
    // trace.
    if (!(ex instanceof OperationCanceledException)) {
      ex.printStackTrace();
    }
  }
  
  public static boolean hasNoListeners() {
    synchronized (listeners) {
      return listeners.isEmpty();
    }
  }
}
