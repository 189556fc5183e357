/*
 * Creates one shared anonymous LogListener when the class first initializes.
 */
package app.runtime;

import logging.LogListener;

public abstract class StatusHolder
{

	public static LogListener defaultListener;
	public static boolean verbose = false;

	static
	{
		defaultListener = new LogListener() {
		};
	}

}
