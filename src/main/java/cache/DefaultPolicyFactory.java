/*
 * Produces a CachePolicy from hard-coded values and ignores any JSON handed to the factory, so
 * each call differs only in its expiry.
 */
package cache;

import common.Clock;

import org.json.JSONObject;

public class DefaultPolicyFactory implements PolicyFactory {
    // Fixed policy that expires one hour from now
    public static CachePolicy defaultPolicy(Clock config) {
        // The expiry is the clock's current time plus 3,600,000 ms. For example, a clock reading
        // 1,000 gives an expiry of 3,601,000.
        return new CachePolicy(
                config.currentTimeMillis() + 60L * 60L * 1000L,
                new CachePolicy.Limits(8, 4),
                new CachePolicy.Flags(true, false, false),
                0,
                3600,
                10.0,
                1.2,
                60
        );
    }

    @Override
    public CachePolicy createPolicy(Clock config, JSONObject json) {
        return defaultPolicy(config);
    }
}
