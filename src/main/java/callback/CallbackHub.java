package callback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Where the other version's MainApplication registers its ChannelCallback; keeps what is registered.
 */
public final class CallbackHub {

    private static final List<ChannelCallback> CALLBACKS = new CopyOnWriteArrayList<>();

    private CallbackHub() {
    }

    public static void register(ChannelCallback callback) {
        CALLBACKS.add(callback);
    }
}
