package com.sky.sea.util;

import com.jalvilia.util.ApiConfig;

import config.ServerConfig;
import prefs.SharedPrefs;

/**
 * Moves the other version's requests to the API address in ServerConfig.apiDomain (the backup-domain
 * file's dm): reset forgets the address saved before, apply points the requests there (the app's
 * ApiConfig, which both versions' requests use) and save keeps it for the next start.
 */
public final class DomainSwitcher {

    private static final String KEY = "api_domain";

    private DomainSwitcher() {
    }

    public static void reset() {
        SharedPrefs.putString(KEY, "");
    }

    public static void apply() {
        String domain = ServerConfig.apiDomain;
        if (domain != null && !domain.isEmpty()) {
            ApiConfig.INSTANCE.setDomain(domain.endsWith("/") ? domain : domain + "/");
        }
    }

    public static void save() {
        SharedPrefs.putString(KEY, ServerConfig.apiDomain);
    }
}
