/*
 * Builds a DelegateLastClassLoader for the given path and parent. After the platform boot classes,
 * it searches its own path before asking the parent.
 */
package support.loader;

import dalvik.system.DelegateLastClassLoader;

abstract public class ClassLoaderFactory {
    public static DelegateLastClassLoader createClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }
}
