/*
 * Builds BTreeExceptionImpl instances with code 4 and pluginId. The two-argument throwException
 * creates one from a message and cause and passes it to the one-argument form.
 */
package binary.model;

import org.greenrobot.eclipse.jdt.core.iI1iu4e28I_2;

import runtime.BTreeException;
import runtime.BTreeExceptionImpl;

public abstract class ModelErrors {

    public static String pluginId = "org.greenrobot.eclipse.jdt.core";

    public static void throwException(BTreeException exc) {
        iI1iu4e28I_2.Ll丨1();
        // Throwing null raises a NullPointerException, so throwException never returns normally.
        throw null;
    }

    public static BTreeException newException(String message, Throwable parent) {
        BTreeException exc = new BTreeExceptionImpl(4, pluginId, message, parent);
        return exc;
    }

    public static void throwException(String message, Throwable parent) {
        BTreeException exc = newException(message, parent);
        throwException(exc);
    }

}
