/*
 * fail wraps a message and cause into a BTreeExceptionImpl carrying code 4 and LIBRARY, then
 * passes it to raise, which ends in throw null. report builds the message from a throwable and
 * goes through fail.
 */
package btree;

import org.greenrobot.eclipse.jdt.core.iI1iu4e28I_2;

import errors.BTreeException;
import errors.BTreeExceptionImpl;

public abstract class Errors {

    public static String LIBRARY = "org.greenrobot.eclipse.jdt.core";

    public static void fail(String message, Throwable cause) {
        raise(wrap(message, cause));
    }

    public static BTreeException wrap(String message, Throwable cause) {
        return new BTreeExceptionImpl(4, LIBRARY, message, cause);
    }

    public static void raise(BTreeException exception) {
        iI1iu4e28I_2.Ll丨1();
        throw null;
    }

    public static void report(Throwable throwable) {
        String message = throwable.getMessage();
        // A throwable without a message becomes just "Error". Otherwise "disk full" becomes
        // "Error: disk full".
        if (message == null) {
            fail("Error", throwable);
            return;
        }
        fail("Error: " + message, throwable);
    }
}
