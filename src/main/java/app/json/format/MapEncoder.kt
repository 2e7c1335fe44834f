package app.json.format

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Encodes a request's form fields as a JSON object; nested maps and lists become objects and arrays. */
class MapEncoder {

    /**
     * Null values are written as JSON null, not dropped.
     */
    fun encodeMap(map: Map<String, Any?>): String = encode(map).toString()

    /**
     * JsonElement is matched before Map and Iterable, which JsonObject and JsonArray also are;
     * keys use toString, and the last duplicate wins.
     */
    private fun encode(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is JsonElement -> value
        is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to encode(it.value) })
        is Iterable<*> -> JsonArray(value.map { encode(it) })
        is Array<*> -> JsonArray(value.map { encode(it) })
        is Number -> JsonPrimitive(value)
        is Boolean -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }
}
