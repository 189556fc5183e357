/*
 * A single instance created at class initialization holds the shared platform settings. These
 * include lists of operating systems, window systems and architectures, static debug and tracing
 * switches, four service trackers, and two raw maps. The accessor methods are the entry points for
 * callers, and getBooleanProperty builds its answer on getProperty.
 */
package app.runtime;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eclipse.core.runtime.content.IContentTypeManager;

import logging.PlatformLog;
import options.PlatformOptions;
import tracking.ServiceTracker;
import transport.Transport;

public final class PlatformConfig
{
	/**
	 * Built during class initialization, so it exists before the first getInstance call.
	 */
	public static final PlatformConfig INSTANCE = new PlatformConfig();

	public static final String OPERATING_SYSTEMS[] = { "linux", "macosx", "win32" }; //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$

	public static final String WINDOW_SYSTEMS[] = { "cocoa", "gtk", "win32", "wpf" }; //$NON-NLS-4$ //$NON-NLS-3$ //$NON-NLS-2$ //$NON-NLS-1$

	public static final String ARCHITECTURES[] = { "x86", "x86_64" }; //$NON-NLS-2$ //$NON-NLS-1$

	public static boolean debugEnabled = false;

	public static boolean tracingEnabled = false;

	public ServiceTracker contentTypeTracker;

	public ServiceTracker optionsTracker;

	public ServiceTracker logTracker;

	public ServiceTracker registryTracker;

	public boolean initialized = false;

	/**
	 * Raw map with a small initial capacity of 5, so keys and values are untyped.
	 */
	public Map cache = new HashMap<>(5);

	public String ownerName = "";

	public Map extensionMap = new HashMap<>(3);

	public boolean isSupported()
	{
		return false;
	}

	/**
	 * Each call returns the same INSTANCE object.
	 */
	public static PlatformConfig getInstance()
	{
		return INSTANCE;
	}

	public IContentTypeManager getContentTypeManager()
	{
		return null;
	}

	public Transport getRegistry()
	{
		return null;
	}

	public PlatformOptions getOptions()
	{
		return null;
	}

	public final PlatformLog getDefaultLog()
	{
		return null;
	}

	public String getProperty(String s)
	{
		getDefaultLog();
		return null;
	}

	/**
	 * When getProperty gives null, the default flag is returned. Otherwise the result is true only
	 * for a case-insensitive "true", so "TRUE" gives true while "yes" or "1" give false.
	 */
	public boolean getBooleanProperty(String s, boolean flag)
	{
		String s1 = getProperty(s);
		if (s1 == null)
			return flag;
		else
			return s1.equalsIgnoreCase("true"); //$NON-NLS-1$
	}

	public String describe(Object obj)
	{
		// Returns null for a null argument before anything reads its class.
		if (obj == null)
			return null;
		org.greenrobot.osgi.framework.Lu4e281u4e281u4e28I_2.ILil(obj.getClass());
		return null;
	}
}
