/*
 * Contract for an operation that can be paused, resumed and stopped.
 */
package callback;

public interface Pausable {
	public void pause();

	public void resume();

	public void stop();
}
