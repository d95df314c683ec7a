package com.dorrevo.app.core.content

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest

/**
 * Cache-busting helpers: the content version carried in a URL as the `v`
 * query parameter, and a short identity derived from an audio manifest.
 */
object CacheBust {
    /** The manifest parser's settings: unknown keys ignored, lenient. */
    @JvmStatic
    fun configureJson(builder: JsonBuilder): Unit? {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        return Unit
    }

    /** Lenient parser for the manifest that ignores keys it does not know. */
    private val json = Json { configureJson(this) }

    /**
     * The identity string of a manifest, built from its `outputs` block:
     * `mainAudio`, `totalDuration` and `triggerTimes`, joined by `\u0001`.
     *
     * Returns null when the manifest cannot be parsed or any of these is
     * missing or malformed; the caller then hashes the raw bytes instead.
     */
    private fun parseIdentity(manifest: ByteArray): String? {
        // Any parse exception yields null, and each return below leaves parseIdentity directly.
        return runCatching {
            val outputs = ((json.parseToJsonElement(String(manifest, Charsets.UTF_8))
                as? JsonObject)?.get("outputs") as? JsonObject) ?: return null
            val mainAudio = (outputs["mainAudio"] as? JsonPrimitive)
                ?.takeIf { it.isString }?.content ?: return null
            // Quoted numbers are rejected, so a string-typed duration falls back to the raw-byte
            // hash.
            val totalDuration = (outputs["totalDuration"] as? JsonPrimitive)
                ?.takeIf { !it.isString }?.content?.toDoubleOrNull() ?: return null
            val triggers = outputs["triggerTimes"] as? JsonArray ?: return null
            val times = triggers.map { element ->
                (element as? JsonPrimitive)?.takeIf { !it.isString }?.content?.toDoubleOrNull()
                    ?: return null
            }
            buildString {
                append(mainAudio).append('\u0001').append(totalDuration)
                append('\u0001').append(times.joinToString(","))
            }
        }.getOrNull()
    }

    /** Hex of four bytes of the SHA-256 of the manifest's identity, or of its raw bytes when it has none. */
    fun audioIdentity(manifest: ByteArray): String {
        // Key order, whitespace and unknown keys do not change the identity; only a manifest
        // without one is hashed byte for byte.
        val payload = parseIdentity(manifest)?.toByteArray(Charsets.UTF_8) ?: manifest
        // Four bytes give eight hex digits; negative bytes still format as two digits.
        return MessageDigest.getInstance("SHA-256").digest(payload).takeLast(4)
            .joinToString("") { toHexByte(it) }
    }

    /** Two lowercase hex digits of [b]. */
    @JvmStatic
    @JvmName("toHexByte\$lambda\$9")
    fun toHexByte(b: Byte): String = "%02x".format(b)

    /** The number of whole hours since the epoch at [epochMs]. */
    fun hourlyBucket(epochMs: Long): Long = epochMs / 3_600_000L

    /** [url] stamped with the hour bucket of [epochMs] as its `v` parameter. */
    fun stampHourly(url: String, epochMs: Long): String = stamp(url, hourlyBucket(epochMs).toString())

    /**
     * [url] with `v=[value]` appended as a query parameter. An empty [value]
     * leaves [url] unchanged; [value] is not otherwise validated.
     */
    fun stamp(url: String, value: String): String {
        if (value.isEmpty()) return url
        val marker = if ('?' in url) '&' else '?'
        // URLEncoder uses form encoding, so a space becomes '+', which the URLDecoder in versionOf
        // turns back into a space.
        return "$url${marker}v=${URLEncoder.encode(value, "UTF-8")}"
    }

    /**
     * The first `v` parameter in [url]'s query, decoded; null when there is
     * none or it is empty.
     */
    fun versionOf(url: String): String? =
        url.substringAfter('?', "").split('&')
            .firstOrNull { it.startsWith("v=") }
            ?.let { URLDecoder.decode(it.substringAfter("v="), "UTF-8") }
            ?.ifEmpty { null }
}
