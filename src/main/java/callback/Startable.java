package callback;

public interface Startable {
    /**
	 * Start the operation.
	 */
	public void start();
	
	/**
	 * Counterpart to start(), called when the operation ends.
	 */
	public void finish();
	
}
