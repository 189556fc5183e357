/*
 * Exposes a static getStatus accessor on a StatusBase subclass.
 */
package app.runtime;

import org.greenrobot.osgi.framework.Iu4e28L;

import status.StatusBase;

public abstract class StatusProvider extends StatusBase
{
	public static Iu4e28L getStatus()
	{
		return null;
	}
}
