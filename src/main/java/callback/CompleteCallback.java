/*
 * Single-method callback that passes one untyped result to onComplete.
 */
package callback;

public interface CompleteCallback {
	public void onComplete(Object result);
}
