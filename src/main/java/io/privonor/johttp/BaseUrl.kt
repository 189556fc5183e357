package io.privonor.johttp

/**
 * Represents a base URL.
 *
 * The raw value is trimmed and any trailing slashes are removed.
 */
public class BaseUrl(raw: String) {

    /**
     * The trimmed base URL string, without trailing slashes.
     */
    @JvmField
    public val baseUrl: String = raw.trim().trimEnd('/')

    /**
     * Resolves [path] against the base URL, adding a leading slash if it is missing.
     *
     * @return The combined base URL and path.
     */
    public fun resolve(path: String): String {
        // Only one slash is ever added, and an existing one is kept. With base "b", "items" and
        // "/items" both give "b/items", but "//items" gives "b//items".
        val p = if (path.startsWith("/")) path else "/$path"
        return (baseUrl) + p
    }

    /**
     * Resolves the absolute URL string for [url].
     *
     * The base of [url] is used if it starts with `http://` or `https://`,
     * otherwise [baseUrl] is used.
     */
    public fun resolve(url: Url): String {
        // A null base, or one without an http or https scheme, falls back to baseUrl.
        val host = url.base?.let {
            if (it.startsWith("http://") || it.startsWith("https://")) it else null
        } ?: baseUrl
        return url.encodedBaseAndPath(host) + url.encodedQuery()
    }

    override fun toString(): String = baseUrl
}
