/*
 * Caches, per tenant key, a task that fetches the reCAPTCHA enterprise client, and runs actions on
 * that client. Keys are normalized so empty tenant ids share one entry. getClientTask starts a
 * fetch through auth's RECAPTCHA_ENTERPRISE call followed by ClientFetchContinuation.
 * recordClientAndTask is the only writer of the client and the map, and it writes both under the
 * lock. executeAction reuses the cached task unless a refresh is forced, then chains
 * ActionExecuteContinuation.
 */
package app.auth;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzaib;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Map;

public final class RecaptchaManager {
  public FirebaseApp app;
  public FirebaseAuth auth;
  public RecaptchaClientFetcher config;
  public zzaib enterpriseClient;
  /**
   * Guards the writes in recordClientAndTask and the reads in isEnterpriseEnabled and
   * getPendingTask.
   */
  public final Object lock = new Object();
  public final Map pendingTasks = new HashMap();

  public RecaptchaManager(FirebaseApp app, FirebaseAuth auth) {
    this(app, auth, new RecaptchaClientFetcherImpl());
  }

  public RecaptchaManager(FirebaseApp app, FirebaseAuth auth, RecaptchaClientFetcher config) {
    this.app = app;
    this.auth = auth;
    this.config = config;
  }

  /**
   * The ! operator unboxes forceRefresh, so a null Boolean throws NullPointerException. Without a
   * forced refresh, any cached task is returned as it is, even one that already failed.
   */
  public final Task getClientTask(String tenantId, Boolean forceRefresh) {
    String parentName = normalizeKey(tenantId);
    if (!forceRefresh) {
      Task task = getPendingTask(parentName);
      if (task != null) {
        return task;
      }
    }
    return auth.lI丨lii("RECAPTCHA_ENTERPRISE")
        .continueWithTask(new ClientFetchContinuation(this, parentName));
  }

  public final Task executeAction(String tenantId, Boolean forceRefresh, RecaptchaAction action) {
    String parentName = normalizeKey(tenantId);
    Task task = getPendingTask(parentName);
    return (forceRefresh.booleanValue() || task == null ? getClientTask(parentName, forceRefresh) : task)
        .continueWithTask(new ActionExecuteContinuation(this, action));
  }

  public final boolean isEnterpriseEnabled(String provider) {
    boolean enabled;
    synchronized (lock) {
      zzaib client = enterpriseClient;
      // Returns false until a client has been recorded.
      enabled = client != null && client.zzc(provider);
    }
    return enabled;
  }

  // True when the provider's enforcement state is "AUDIT".
  public final boolean isAuditMode(String provider) {
    Preconditions.lIi丨I(provider);
    zzaib client = enterpriseClient;
    if (client == null) {
      return false;
    }
    String state = client.zzb(provider);
    if (state == null) {
      return false;
    }
    // The comparison is case-sensitive, so "audit" does not count.
    return state.equals("AUDIT");
  }

  public final Task getPendingTask(String siteKey) {
    Task task;
    synchronized (lock) {
      task = (Task) pendingTasks.get(siteKey);
    }
    return task;
  }

  // Empty tenant ids share the "*" key.
  public static String normalizeKey(String tenantId) {
    return zzac.zzc(tenantId)? "*" : tenantId;
  }

  public static void recordClientAndTask(RecaptchaManager recaptchaManager,
                                          zzaib client, Task task, String siteKey) {
    synchronized (recaptchaManager.lock) {
      recaptchaManager.enterpriseClient = client;
      recaptchaManager.pendingTasks.put(siteKey, task);
    }
  }
}
