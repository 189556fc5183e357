/*
 * Runs as a self-repeating job. Each run calls RemoteMediaClient.丨i1丨1丨LL with command.Ilil and
 * the result of I1I(command), then posts itself again after the delay that IL1Iii(command)
 * returns.
 */
package app.cast;

import com.google.android.gms.cast.framework.media.Lu4e281u4e281u4e28I_2;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {
    public final Lu4e281u4e281u4e28I_2 command;
    public final RemoteMediaClient client;

    public ProgressUpdateTask(Lu4e281u4e281u4e28I_2 command, RemoteMediaClient remoteMediaClient) {
        super();
        this.command = command;
        this.client = remoteMediaClient;
    }

    @Override
    public final void run() {
        RemoteMediaClient.丨i1丨1丨LL(this.command.Ilil, Lu4e281u4e281u4e28I_2.I1I(this.command));
        // Re-posting comes last, so if the call above throws, the repeating chain stops.
        RemoteMediaClient.LlLiL丨L丨(this.command.Ilil).postDelayed(this, Lu4e281u4e281u4e28I_2.IL1Iii(this.command));
    }
}
