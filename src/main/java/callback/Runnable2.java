/*
 * Interface with a single no-argument, no-result run method, separate from java.lang.Runnable.
 */
package callback;

public interface Runnable2 {

    void run();

}
