/*
 * Supplies a CachePolicy either directly or through a Play services Task for asynchronous callers.
 */
package cache;

import com.google.android.gms.tasks.Task;

public interface CachePolicyProvider {
    CachePolicy getPolicy();

    Task<CachePolicy> getPolicyAsync();
}
