/*
 * Models outgoing HTTP requests as immutable values, with one data class per method; only Post and
 * Put carry a body. Callers build them through the companion's factory functions. A String address
 * is first turned into a Url, then a builder for that method is created, the caller's block
 * configures it, and build() copies the collected state into the request. Body content is chosen
 * through a BodyBuilder, which starts as Empty and keeps only the last choice. Every builder
 * defaults charset to UTF-8 and leaves both timeouts null.
 */
package io.privonor.johttp

import io.privonor.utils.Time
import java.nio.charset.Charset

sealed class Request {

    abstract val method: Method

    abstract val url: Url

    abstract val headers: Map<String, String>

    /**
     * Null is what every builder leaves here unless the caller assigns a value, and the same holds
     * for readTimeout.
     */
    abstract val connectTimeout: Time?

    abstract val readTimeout: Time?

    abstract val charset: Charset

    /**
     * Sealed subtype grouping Post and Put, so code holding a WithBody can read body without
     * casting to either class.
     */
    sealed class WithBody: Request() {

        abstract val body: Body

    }

    /**
     * Being a plain interface rather than sealed, an exhaustive when over Body needs an else
     * branch.
     */
    interface Body {

        /**
         * Carries the Class next to the value because B is erased at runtime and could not be
         * recovered from the value's generic type alone.
         */
        data class Json<B : Any>(
            val value: B,
            val type: Class<B>
        ) : Body

        /**
         * Not a data class, so equality is by reference, and two Post or Put requests with equal
         * byte contents in separate arrays compare unequal.
         */
        class Bytes(val bytes: ByteArray, val contentType: String? = null) : Body

        data object Empty : Body

    }

    enum class Method {
        GET, POST, PUT, DELETE
    }

    data class Get(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
    ) : Request() {

        /**
         * Declared in the body rather than the constructor, so it is left out of the data class's
         * equals, hashCode, copy and toString.
         */
        override val method: Method = Method.GET

    }

    data class Post(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {

        override val method: Method = Method.POST

    }

    data class Put(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
        override val body: Body
    ) : WithBody() {

        override val method: Method = Method.PUT

    }

    data class Delete(
        override val url: Url,
        override val headers: Map<String, String>,
        override val connectTimeout: Time?,
        override val readTimeout: Time?,
        override val charset: Charset,
    ) : Request() {

        override val method: Method = Method.DELETE

    }

    companion object {

        // Absolute http(s) addresses become the base, anything else is taken as a path.
        fun stringToUrl(value: String): Url = when {
            value.startsWith("http://") || value.startsWith("https://") -> Url.builder()
                .withBase(value)
                .build()

            else -> Url.builder()
                .withPath(value)
                .build()
        }

        /**
         * Each String overload only converts the address and delegates to the Url overload with
         * the same block.
         */
        fun get(url: String, block: GetBuilder.() -> Unit = {}): Get {
            return get(stringToUrl(url), block)
        }

        fun get(url: Url, block: GetBuilder.() -> Unit = {}): Get {
            val builder = GetBuilder(url)
            // The block runs fully before build(), so every header, timeout and body set inside it
            // is captured, and the builder itself never escapes.
            builder.block()
            return builder.build()
        }

        fun post(url: String, block: PostBuilder.() -> Unit = {}): Post {
            return post(stringToUrl(url), block)
        }

        fun post(url: Url, block: PostBuilder.() -> Unit = {}): Post {
            val builder = PostBuilder(url)
            builder.block()
            return builder.build()
        }

        /**
         * Reified so json(body) can record B's class, and the block is noinline because it is
         * invoked inside the non-inline lambda handed to post.
         */
        inline fun <reified B : Any> postJson(
            url: String,
            body: B,
            noinline block: PostBuilder.() -> Unit = {}
        ): Post {
            return postJson(stringToUrl(url), body, block)
        }

        inline fun <reified B : Any> postJson(
            url: Url,
            body: B,
            noinline block: PostBuilder.() -> Unit = {}
        ): Post {
            return post(url) {
                // The JSON body is set before the caller's block runs, so a body { } call inside
                // block replaces it, since BodyBuilder keeps only its last choice.
                body { json(body) }
                block()
            }
        }

        fun put(url: String, block: PutBuilder.() -> Unit = {}): Put {
            return put(stringToUrl(url), block)
        }

        fun put(url: Url, block: PutBuilder.() -> Unit = {}): Put {
            val builder = PutBuilder(url)
            builder.block()
            return builder.build()
        }

        inline fun <reified B : Any> putJson(
            url: String,
            body: B,
            noinline block: PutBuilder.() -> Unit = {}
        ): Put {
            return putJson(stringToUrl(url), body, block)
        }

        inline fun <reified B : Any> putJson(
            url: Url,
            body: B,
            noinline block: PutBuilder.() -> Unit = {}
        ): Put {
            return put(url) {
                // Same ordering as postJson: a body set by the caller's block overrides this JSON
                // body.
                body { json(body) }
                block()
            }
        }

        fun delete(url: String, block: DeleteBuilder.() -> Unit = {}): Delete {
            return delete(stringToUrl(url), block)
        }

        fun delete(url: Url, block: DeleteBuilder.() -> Unit = {}): Delete {
            val builder = DeleteBuilder(url)
            builder.block()
            return builder.build()
        }

    }

    class GetBuilder(private val url: Url) {

        /**
         * header() overwrites an existing entry with the same name, and headers() merges with
         * later keys winning. Keys are case-sensitive, so "Accept" and "accept" stay separate.
         */
        private val headers = mutableMapOf<String, String>()

        var connectTimeout: Time? = null

        var readTimeout: Time? = null

        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String): GetBuilder {
            headers[name] = value
            return this
        }

        fun headers(map: Map<String, String>): GetBuilder {
            headers.putAll(map)
            return this
        }

        fun build(): Get {
            // toMap() snapshots the headers, so calling header() on this builder after build()
            // does not change the returned request.
            return Get(url, headers.toMap(), connectTimeout, readTimeout, charset)
        }

    }

    class BodyBuilder {

        private var body: Body = Body.Empty

        fun empty(): BodyBuilder {
            body = Body.Empty
            return this
        }

        /**
         * B is the static type at the call site, so a value declared as Any records Object rather
         * than its runtime class.
         */
        inline fun <reified B : Any> json(value: B): BodyBuilder {
            return json(value, B::class.java)
        }

        fun <B: Any> json(value: B, type: Class<B>): BodyBuilder {
            body = Body.Json(value, type)
            return this
        }

        fun bytes(bytes: ByteArray, contentType: String? = null): BodyBuilder {
            body = Body.Bytes(bytes, contentType)
            return this
        }

        /**
         * Internal, so only code in this module, such as PostBuilder and PutBuilder, reads the
         * chosen body.
         */
        internal fun build() = body

    }

    class PostBuilder(private val url: Url) {

        private val headers = mutableMapOf<String, String>()

        /**
         * One BodyBuilder lives for the whole PostBuilder, so repeated body { } calls act on the
         * same state and the last choice wins.
         */
        private val bodyBuilder = BodyBuilder()

        var connectTimeout: Time? = null

        var readTimeout: Time? = null

        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String): PostBuilder {
            headers[name] = value
            return this
        }

        fun headers(map: Map<String, String>): PostBuilder {
            headers.putAll(map)
            return this
        }

        fun body(block: BodyBuilder.() -> Unit): PostBuilder {
            bodyBuilder.block()
            return this
        }

        fun build(): Post {
            // The body is read at build time, giving Empty when body { } was never called.
            return Post(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
        }

    }

    class PutBuilder(private val url: Url) {

        private val headers = mutableMapOf<String, String>()

        /**
         * Shared across all body { } calls on this builder, exactly as in PostBuilder.
         */
        private val bodyBuilder = BodyBuilder()

        var connectTimeout: Time? = null

        var readTimeout: Time? = null

        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String): PutBuilder {
            headers[name] = value
            return this
        }

        fun headers(map: Map<String, String>): PutBuilder {
            headers.putAll(map)
            return this
        }

        fun body(block: BodyBuilder.() -> Unit): PutBuilder {
            bodyBuilder.block()
            return this
        }

        fun build(): Put {
            // Headers are snapshotted and the body read only now, as in PostBuilder.build().
            return Put(url, headers.toMap(), connectTimeout, readTimeout, charset, bodyBuilder.build())
        }

    }

    /**
     * Like GetBuilder, it offers no body method, so Delete requests cannot carry a body.
     */
    class DeleteBuilder(private val url: Url) {

        private val headers = mutableMapOf<String, String>()

        var connectTimeout: Time? = null

        var readTimeout: Time? = null

        var charset: Charset = Charsets.UTF_8

        fun header(name: String, value: String): DeleteBuilder {
            headers[name] = value
            return this
        }

        fun headers(map: Map<String, String>): DeleteBuilder {
            headers.putAll(map)
            return this
        }

        fun build(): Delete {
            return Delete(url, headers.toMap(), connectTimeout, readTimeout, charset)
        }

    }

}
