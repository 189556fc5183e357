package app.reflect;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

import logging.Logger2;

/**
 * Helpers for calling an object through a proxy whose methods are looked up in the target's own
 * class loader.
 */
public abstract class ReflectionUtils {
    public static InvocationHandler createHandler(Object target) {
        return target == null ? null : new TargetInvocationHandler(target);
    }

    /**
     * The proxy is defined in this class's loader, and c must be an interface. A null handler
     * gives null.
     */
    public static Object createProxy(Class c, InvocationHandler instance) {
        return instance == null ? null : c.cast(Proxy.newProxyInstance(ReflectionUtils.class.getClassLoader(), new Class[] {c}, instance));
    }

    /**
     * On eng and userdebug builds an entry "pkg:dev" also matches "pkg".
     */
    public static boolean containsWithDevSuffix(Collection<String> pstnTransportList, String packageName) {
        return pstnTransportList.contains(packageName) || (isDebuggable() && pstnTransportList.contains(packageName + ":dev"));
    }

    /**
     * @param proxy to be unwrapped
     * @return underlying object of the proxy instance
     */
    public static Object unwrap(InvocationHandler proxy) {
        // Throws ClassCastException for any handler not made by createHandler.
        return proxy == null ? null : ((TargetInvocationHandler) proxy).getTarget();
    }

    /**
     * @param method to resolve in a different classloader
     * @param remoteClassLoader class loader used to load the declaring class
     * @return method of that class with the same name and parameter types
     */
    public static Method resolveMethod(Method method, ClassLoader remoteClassLoader)
            throws ClassNotFoundException, NoSuchMethodException {
        // Look up the same method on the declaring class as loaded by the given class loader
        Class<?> systemType = Class.forName(method.getDeclaringClass().getName(), true, remoteClassLoader);
        Class<?>[] parameterTypes = method.getParameterTypes();
        // Only methods declared directly on that class are found, not inherited ones. The forName
        // call also initializes the class if needed.
        return systemType.getDeclaredMethod(method.getName(), parameterTypes);
    }

    public static boolean isDebuggable() {
        return "eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE);
    }

    public static class TargetInvocationHandler implements InvocationHandler {
        public final Object target;

        public TargetInvocationHandler(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader remoteClassLoader = target.getClass().getClassLoader();
            try {
                return resolveMethod(method, remoteClassLoader).invoke(target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the exception the target itself threw, not the reflection wrapper.
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                // Lookup or access failures are logged and give null. For a primitive return type
                // the proxy then throws NullPointerException.
                Logger2.log("Reflection failed for method ", method, e);
                return null; // return of last resort
            }
        }
    }

}
