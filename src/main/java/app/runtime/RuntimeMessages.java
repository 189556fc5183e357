/*
 * Passes its bundle name and this class to MessageBundle.loadMessages when the class is first
 * initialized.
 */
package app.runtime;

import messages.MessageBundle;

public abstract class RuntimeMessages extends MessageBundle
{
	public static void initializeMessages()
	{
		MessageBundle.loadMessages("org.greenrobot.eclipse.core.internal.runtime.messages", RuntimeMessages.class);
	}

	public static String defaultMessage;
	public static String installMessages;

	/**
	 * Runs once per class load, before any static field is first read.
	 */
	static
	{
		initializeMessages();
	}

}
