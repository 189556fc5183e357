/*
 * Reads and writes EntriesPayload as JSON for Joshi, passing the entry list to a list adapter for
 * Entry. The Entries key is required and may not be null. Unknown keys are skipped.
 */
package io.privonor.logging.backend.dto

import io.privonor.joshi.Joshi
import io.privonor.joshi.JsonAdapter
import io.privonor.joshi.JsonReader
import io.privonor.joshi.JsonWriter
import io.privonor.joshi.Types
import io.privonor.joshi.internal.Util

/**
 * @see [io.privonor.logging.backend.dto.EntriesPayload]
 * */
internal class EntriesPayloadJsonAdapter(joshi: Joshi) : JsonAdapter<EntriesPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "Entries",
    )
    /**
     * Looks up the adapter for the parameterized MutableList<Entry> type, so each array element is
     * handled by Entry's adapter.
     */
    private val entriesAdapter: JsonAdapter<List<Entry>> =
        joshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Entry::class.java,
            ),
            "entries",
        )
    override fun fromJson(reader: JsonReader): EntriesPayload? {
        reader.beginObject()
        var entries: List<Entry>? = null
        while (reader.hasNext()) {
            // Index 0 is the only known key, Entries. A repeated Entries key replaces the earlier
            // list.
            when (reader.selectName(options)) {
                0 -> entries =
                    entriesAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("entries", "Entries", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when no Entries key appeared in the object.
        return EntriesPayload(
            entries = entries ?: throw Util.missingProperty("entries", "Entries", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EntriesPayload?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes an object with the single key Entries.
        writer.beginObject()
        writer.name("Entries")
        entriesAdapter.toJson(writer, value.entries)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EntriesPayload)"
}
