/*
 * Calls a reflected method or a no-argument constructor. Access and invocation failures are logged
 * through ThrowableLogger, and the method returns null instead of throwing.
 */
package app.util;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import okhttp3.ThrowableLogger;

public abstract class ReflectionHelper {
    /**
     * A null result can mean the method itself returned null, or was void, or that an access or
     * invocation failure was logged. Other exceptions, such as IllegalArgumentException for wrong
     * arguments, still propagate.
     */
    @Nullable
    public static Object invokeMethod(Method method, Object object, Object... params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            ThrowableLogger.log(e);
        } catch (InvocationTargetException e) {
            ThrowableLogger.log(e);
        }
        return null;
    }

    /**
     * Passes no arguments, so a constructor that needs parameters fails with
     * IllegalArgumentException, which is not caught here.
     */
    @Nullable
    public static Object newInstance(Constructor<?> constructor) {
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            ThrowableLogger.log(e);
        } catch (IllegalAccessException e) {
            ThrowableLogger.log(e);
        } catch (InvocationTargetException e) {
            ThrowableLogger.log(e);
        }
        return null;
    }
}
