/*
 * Single-method callback that passes one untyped result to onCallback.
 */
package callback;

public interface OnObjectCallback {
	public void onCallback(Object result);
}
