package config;

import com.jalvilia.util.ApiConfig;

/**
 * The other version's API address: the one the app's requests go to (ApiConfig, set by api.base.url),
 * until the server's configuration or the backup-domain file names another; DomainSwitcher applies it.
 */
public final class ServerConfig {

    public static String apiDomain = ApiConfig.INSTANCE.getBaseUrl();

    private ServerConfig() {
    }
}
