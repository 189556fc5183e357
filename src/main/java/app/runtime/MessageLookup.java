/*
 * Looks up a static field of CommonMessages by name and returns its string value; the key itself
 * is the fallback.
 */
package app.runtime;

import java.lang.reflect.Field;

public abstract class MessageLookup
{
	public static String getMessage(String key)
	{
		try
		{
			// Reading a field makes sure the messages are loaded.
			String value = CommonMessages.defaultMessage;
			// getDeclaredField sees only fields declared on CommonMessages; an unknown name throws
			// NoSuchFieldException, which is caught below.
			Field field = CommonMessages.class.getDeclaredField(key);
			if (field != null)
			{
				Object obj = field.get(null);
				if (obj instanceof String)
					return (String) obj;
			}
		} catch (NoClassDefFoundError e)
		{
		} catch (SecurityException e)
		{
		} catch (NoSuchFieldException e)
		{
		} catch (IllegalArgumentException e)
		{
		} catch (IllegalAccessException e)
		{
		}
		// Reached on any caught failure or a non-String or null value, so getMessage("nope")
		// returns "nope".
		return key;
	}
}
