package callback;

/**
 * Hands a result back to the caller: a code telling what happened, and its data.
 */
public interface BackDataCallBack {
	public void onBackData(int code, Object msg);
}
