/*
 * Callback that receives a loaded list of untyped objects.
 */
package callback;

import java.util.List;

public interface ListCallback {
	public void onListLoaded(List<Object> result);
}
