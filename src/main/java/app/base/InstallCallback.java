/*
 * Receives an install's start, its completion, or its failure with an integer error code.
 */
package app.base;

public interface InstallCallback {
    void onCompleted();

    void onFailed(int errorCode);

    void onStarted();
}
