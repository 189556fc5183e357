package com.jalvilia.util

/**
 * Addresses of the hosts the app talks to. The system property "api.base.url" (for example
 * http://127.0.0.1:8080/) points all of them at one server: the API, the two analytics hosts, the
 * backup-domain file, Google's tokeninfo and the policy pages. Unset, each keeps the app's own address.
 */
object ApiConfig {
    private val server: String = System.getProperty("api.base.url", "").let {
        if (it.isEmpty() || it.endsWith("/")) it else "$it/"
    }

    /**
     * The address every API call is sent to. Empty means EncryptInterceptor's built-in address.
     */
    var baseUrl: String = server

    /**
     * The backup domain read after a network failure; setting it moves the API calls there.
     */
    var domain: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }

    /**
     * The API address given by the server configuration (app_request_api_domain_url).
     */
    var apiDomainUrl: String
        get() = baseUrl
        set(value) {
            baseUrl = value
        }

    val eventUrl: String =
        if (server.isEmpty()) "https://analytics.reader-app.example/" else server + "event/"

    val originEventUrl: String =
        if (server.isEmpty()) "https://hub.reader-app.example/" else server + "origin/"

    val backupDomainUrl: String =
        if (server.isEmpty()) "https://raw.example/example-owner/example-repo/main/cz-v2.json"
        else server + "cz-v2.json"

    val googleTokenInfoUrl: String =
        if (server.isEmpty()) "https://oauth2.googleapis.com/tokeninfo" else server + "tokeninfo"

    /** A policy page (serviceNews.html, privacyNews.html), with the "?" the app's H5 parameters follow. */
    fun policyPage(page: String): String =
        (if (server.isEmpty()) "https://app.example/policy/" else server + "policy/") + page + "?"
}
