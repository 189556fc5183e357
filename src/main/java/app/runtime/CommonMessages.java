/*
 * Passes a bundle name and this class to MessageBundle.loadMessages, and the static block below
 * makes this happen during class initialization.
 */
package app.runtime;

import messages.MessageBundle;

public abstract class CommonMessages extends MessageBundle
{
	public static void initializeMessages()
	{
		MessageBundle.loadMessages("org.greenrobot.eclipse.core.internal.runtime.commonMessages", CommonMessages.class);
	}

	public static String defaultMessage;

	/**
	 * Runs once when the class is first initialized, so any first read of defaultMessage triggers
	 * the load.
	 */
	static
	{
		initializeMessages();
	}

}
