/*
 * Keeps one static raw map shared by all callers, plus static accessors, and loadRegistry calls
 * getDefaultContext before returning.
 */
package app.runtime;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.osgi.framework.Iu4e28L;

import registry.Registry;

public abstract class ResourceRegistry
{

	public static Map registry = new HashMap();

	public static ResourceRegistry getInstance()
	{
		return null;
	}

	public static Iu4e28L getDefaultContext()
	{
		return null;
	}

	/**
	 * The url argument is not read by this method.
	 */
	public static Registry loadRegistry(URL url)
	{
		getDefaultContext();
		return null;

	}

}
