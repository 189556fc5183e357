package filesystem.schemes;

import org.greenrobot.eclipse.core.runtime.CoreException;

import runtime.BTreeExceptionImpl;

/**
 * Exception factory methods used in this plug-in.
 */
public abstract class ExceptionHelper {

	/**
	 * Throws a CoreException with the given error code and message.
	 * The message is associated with the core/filesystem plug-in.
	 */
	public static void fail(int number, String message) {
		failWithCause(number, message, null);
	}

	/**
	 * Throws a CoreException with the given error code, message, and cause.
	 * The message is associated with the core/filesystem plug-in.
	 */
	public static void failWithCause(int number, String message, Throwable cause) {
		try {
			// code 0 maps to severity 0, any other code to a single severity bit
			int severity = number == 0 ? 0 : 1 << number % 100 / 33;
			// For 566: 566 % 100 = 66, 66 / 33 = 2, so severity is 1 << 2 = 4; codes ending in 99
			// give 1 << 3 = 8.
			throw new CoreException(new BTreeExceptionImpl(severity, "org.greenrobot.eclipse.core.filesystem", number, message, cause));
		} catch (Throwable thrown) {
			// The CoreException thrown above lands here and is rethrown unchanged, so callers get
			// it without a throws clause.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
