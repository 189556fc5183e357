/*
 * Abstract handler given a raw list and a flag saying whether it is an append.
 */
package callback;

import java.util.ArrayList;

public abstract class ResultHandler {
	public abstract void handleResult(ArrayList list, boolean isAppend);
}
