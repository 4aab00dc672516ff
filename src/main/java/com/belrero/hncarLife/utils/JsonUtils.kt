package com.belrero.hncarLife.utils

import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

object JsonUtils {

    /**
     * Agreement text for the web page. A JSON-quoted text ("\u003cp\u003e...") is unescaped to its
     * HTML; anything else, such as plain HTML, is returned as it is.
     */
    fun agreementJson(content: String): String {
        val json = try {
            JsonParser.parseString(content)
        } catch (e: JsonParseException) {
            null
        }
        return if (json is JsonPrimitive && json.isString) json.asString else content
    }
}
