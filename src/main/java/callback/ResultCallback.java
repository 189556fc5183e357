/*
 * Callback that delivers a result list or reports cancellation through onCancel.
 */
package callback;

import java.util.ArrayList;

public interface ResultCallback {
	public void onResult(ArrayList<Object> result);

	public void onCancel();
}
