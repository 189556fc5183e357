/*
 * Holds the message strings that the scheme registry formats; the static block passes the bundle
 * name and this class to NLS for loading.
 */
package filesystem.schemes;

import nls.NLS;

public abstract class FileSystemMessages extends NLS {
	private static final String BUNDLE_NAME = "org.greenrobot.eclipse.core.internal.filesystem.messages"; //$NON-NLS-1$
	public static String handlerNotFoundMessage;
	public static String invalidUriMessage;
	static {
		// initialize resource bundles
		NLS.initializeMessages(BUNDLE_NAME, FileSystemMessages.class);
	}
}
