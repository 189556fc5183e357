/*
 * A Runnable that delivers a state update to a SplitStateListener. When it runs, it copies the
 * session id, byte counts, module names, languages and intents from an existing session, and
 * replaces only the status and the error code.
 */
package app.base;

public final class SessionStateUpdate implements Runnable {

    public final SplitStateListener listener;
    public final SplitInstallSession sessionState;
    public final int status;
    public final int errorCode;

    public SessionStateUpdate(SplitStateListener listener, SplitInstallSession sessionState, int status, int errorCode) {
        this.listener = listener;
        this.sessionState = sessionState;
        this.status = status;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        // The new state is built when run() executes, so the getters on sessionState are read at
        // that moment, not at construction.
        this.listener.onStateUpdated(
                new SplitInstallSessionState(
                        this.sessionState.getSessionId(),
                        this.status,
                        this.errorCode,
                        this.sessionState.getBytesDownloaded(),
                        this.sessionState.getTotalBytesToDownload(),
                        this.sessionState.getModuleNames(),
                        this.sessionState.getLanguages(),
                        this.sessionState.getResolutionIntent(),
                        this.sessionState.getSplitFileIntents()
                )
        );
    }
}
