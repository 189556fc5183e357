/*
 * Reads and writes BatchSDKLogsRequest as JSON for Joshi. Each known key is passed to its field's
 * own adapter. Both fields are required, so a null value or a missing key throws instead of
 * producing a partial object.
 */
package io.privonor.logging.backend.dto

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.internal.Util

/**
 * @see [io.privonor.logging.backend.dto.BatchSDKLogsRequest]
 * */
internal class BatchSDKLogsRequestJsonAdapter(joshi: Joshi) :
    JsonAdapter<BatchSDKLogsRequest>() {
    /**
     * The order sets selectName's indices: 0 for Metadata and 1 for Logs, which the when branches
     * depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Metadata",
        "Logs",
    )
    private val metadataAdapter: JsonAdapter<SDKMetaDataRequest> =
        joshi.adapter(SDKMetaDataRequest::class.java, "metadata")
    private val logsAdapter: JsonAdapter<SDKLogRequest> =
        joshi.adapter(SDKLogRequest::class.java, "logs")
    override fun fromJson(reader: JsonReader): BatchSDKLogsRequest? {
        reader.beginObject()
        var metadata: SDKMetaDataRequest? = null
        var logs: SDKLogRequest? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any other key. That key and its whole value are skipped,
            // so extra fields are tolerated.
            when (reader.selectName(options)) {
                0 -> metadata =
                    metadataAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("metadata", "Metadata", reader)

                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> logs =
                    logsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logs", "Logs", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only after the whole object has been consumed.
        return BatchSDKLogsRequest(
            metadata = metadata ?: throw Util.missingProperty("metadata", "Metadata", reader),
            logs = logs ?: throw Util.missingProperty("logs", "Logs", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: BatchSDKLogsRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Metadata is always written before Logs.
        writer.beginObject()
        writer.name("Metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("Logs")
        logsAdapter.toJson(writer, value.logs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BatchSDKLogsRequest)"
}
