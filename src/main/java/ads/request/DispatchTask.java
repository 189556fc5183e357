/*
 * Runnable whose run simply forwards to execute, so a handler can post it.
 */
package ads.request;

public abstract class DispatchTask implements Runnable {
    public abstract void execute();

    @Override // java.lang.Runnable
    public void run() {
        execute();
    }
}
