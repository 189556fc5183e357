/*
 * Looks up string values for one key in a map of maps obtained from the config object's LlLI1().
 * RemoteConfigCallable uses the app id as that key.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzo;
import com.google.android.gms.measurement.internal.zzht;

import java.util.Map;
import java.util.Objects;

public final class RemoteConfigReader implements zzo {
    public final zzht config;

    public final String key;

    public RemoteConfigReader(zzht config, String key) {
        this.key = key;
        Objects.requireNonNull(config);
        this.config = config;
    }

    @Override
    public final String zza(String name) {
        // The outer map is fetched again on every call. Example: if the key maps to {"x":"1"},
        // zza("x") gives "1", while zza("y") or an absent key gives null.
        Map map = (Map) this.config.LlLI1().get(this.key);
        if (map == null || !map.containsKey(name)) {
            return null;
        }
        return (String) map.get(name);
    }
}
